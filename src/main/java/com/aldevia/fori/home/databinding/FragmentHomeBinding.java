/*
 * Binds the fragment_home layout. bind looks up four views below a ConstraintLayout root in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id. The fields give callers a tab strip, a pager, an image view and a plain View
 * from that one tree, and nothing here links the tabs to the pager or sets an adapter.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgMatch;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeVpContent;

  /**
   * Typed as a plain View, so its lookup below needs no cast and cannot fail with
   * ClassCastException; a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewHomeBg;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgMatch, @NonNull TabLayout homeTabLayout,
      @NonNull ViewPager2 homeVpContent, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.bgMatch = bgMatch;
    this.homeTabLayout = homeTabLayout;
    this.homeVpContent = homeVpContent;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // If bg_match is found but home_tab_layout is not, id holds R.id.home_tab_layout when the
    // break happens, so the error names home_tab_layout.
    missingId: {
      id = R.id.bg_match;
      AppCompatImageView bgMatch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMatch == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_vp_content;
      ViewPager2 homeVpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeVpContent == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // Only this point builds a binding, and the root cast runs last, after all four children
      // were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bgMatch, homeTabLayout,
          homeVpContent, viewHomeBg);
    }
    // Converts the failed int id into its resource name for the message, for example one ending in
    // id/home_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
