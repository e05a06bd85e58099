/*
 * Binds the fragment_wealth_rank layout to a TabLayout and a ViewPager2. inflate builds the view
 * tree and calls bind. bind finds both views by ID, in that order, before the private constructor
 * stores them, and throws naming the first missing one. The root is cast to ConstraintLayout.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

public final class FragmentWealthRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabWealth;

  @NonNull
  public final ViewPager2 wealthViewPager2;

  /**
   * Only bind calls this, once both views have been found.
   */
  private FragmentWealthRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabWealth, @NonNull ViewPager2 wealthViewPager2) {
    this.rootView = rootView;
    this.tabWealth = tabWealth;
    this.wealthViewPager2 = wealthViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a non-null
    // parent is needed when it is true.
    View root = inflater.inflate(R.layout.fragment_wealth_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // tab_wealth is checked before wealth_view_pager2, so if both are missing the message names
    // tab_wealth.
    missingId: {
      id = R.id.tab_wealth;
      TabLayout tabWealth = ViewBindings.findChildViewById(rootView, id);
      if (tabWealth == null) {
        break missingId;
      }

      id = R.id.wealth_view_pager2;
      ViewPager2 wealthViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthViewPager2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentWealthRankBinding((ConstraintLayout) rootView, tabWealth, wealthViewPager2);
    }
    // Because id was assigned before the failed lookup, this names the exact missing view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
