/*
 * Binds the fragment_square layout to four required child views: an AppCompatImageView, a
 * TabLayout, a ViewPager2 and a plain View. inflate builds the tree and passes its root to bind.
 * bind checks the four ids in a fixed order and returns a binding only if every one resolves;
 * otherwise it throws, naming the first absent id. The binding holds the root privately, exposed
 * through getRoot, and the children as public final fields.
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

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final TabLayout squareTabLayout;

  @NonNull
  public final ViewPager2 squareVpContent;

  /**
   * Typed as a plain View, so whatever widget class the layout uses for view_home_bg satisfies the
   * lookup.
   */
  @NonNull
  public final View viewHomeBg;

  private FragmentSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPublish, @NonNull TabLayout squareTabLayout,
      @NonNull ViewPager2 squareVpContent, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.squareTabLayout = squareTabLayout;
    this.squareVpContent = squareVpContent;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs.
    // The parent only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order iv_publish, square_tab_layout, square_vp_content, view_home_bg.
    // Example: if only square_vp_content is missing, the first two lookups succeed and the third
    // breaks out with id set to square_vp_content. The two views already found are then dropped.
    missingId: {
      id = R.id.iv_publish;
      AppCompatImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.square_tab_layout;
      TabLayout squareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareTabLayout == null) {
        break missingId;
      }

      id = R.id.square_vp_content;
      ViewPager2 squareVpContent = ViewBindings.findChildViewById(rootView, id);
      if (squareVpContent == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      return new FragmentSquareBinding((ConstraintLayout) rootView, ivPublish, squareTabLayout,
          squareVpContent, viewHomeBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
