/*
 * Binds the fragment_red_rank_page layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds a ViewPager2 and a TabLayout by
 * id and wraps them with the root in an object whose fields never change. bind can also be called
 * on its own, on a tree that was inflated some other way. If either child is missing, no object is
 * created and a NullPointerException names the absent id.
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

public final class FragmentRedRankPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cycleViewPager2;

  @NonNull
  public final TabLayout tabCycle;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private FragmentRedRankPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cycleViewPager2, @NonNull TabLayout tabCycle) {
    this.rootView = rootView;
    this.cycleViewPager2 = cycleViewPager2;
    this.tabCycle = tabCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater does not
    // attach here. addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_red_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedRankPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Looks for cycle_view_pager2 first, then tab_cycle. If both are missing, the message names
    // cycle_view_pager2.
    missingId: {
      id = R.id.cycle_view_pager2;
      ViewPager2 cycleViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (cycleViewPager2 == null) {
        break missingId;
      }

      id = R.id.tab_cycle;
      TabLayout tabCycle = ViewBindings.findChildViewById(rootView, id);
      if (tabCycle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentRedRankPageBinding((ConstraintLayout) rootView, cycleViewPager2, tabCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
