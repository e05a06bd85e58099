/*
 * Binds fragment_square_love to a TabLayout and a ViewPager2, found by id under a ConstraintLayout
 * root. inflate creates the view tree from the layout resource, optionally adds it to the given
 * parent and hands it to bind. bind can also wrap a tree inflated some other way. The binding
 * keeps no state beyond the three view references, all fixed at construction.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSquareLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout squareLoveLayout;

  @NonNull
  public final ViewPager2 squareLoveVpContent;

  /**
   * Private; bind is the only caller, and it calls only after each lookup has returned non-null.
   */
  private FragmentSquareLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout squareLoveLayout, @NonNull ViewPager2 squareLoveVpContent) {
    this.rootView = rootView;
    this.squareLoveLayout = squareLoveLayout;
    this.squareLoveVpContent = squareLoveVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_square_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareLoveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as square_love_layout, then square_love_vp_content. Example: if the TabLayout is
    // present but square_love_vp_content is missing, the second check breaks out and the message
    // names square_love_vp_content.
    missingId: {
      id = R.id.square_love_layout;
      TabLayout squareLoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLoveLayout == null) {
        break missingId;
      }

      id = R.id.square_love_vp_content;
      ViewPager2 squareLoveVpContent = ViewBindings.findChildViewById(rootView, id);
      if (squareLoveVpContent == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout root is not a ConstraintLayout,
      // even though both children were found.
      return new FragmentSquareLoveBinding((ConstraintLayout) rootView, squareLoveLayout,
          squareLoveVpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
