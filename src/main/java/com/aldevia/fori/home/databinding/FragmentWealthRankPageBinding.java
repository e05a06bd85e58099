/*
 * Binds the fragment_wealth_rank_page layout. bind looks up a CommonRecyclerView, a FrameLayout
 * and the root of the me_red_rank view, in that order. It then wraps that last view with
 * ItemRankSentBinding.bind, so its own children are reached through a nested binding rather than
 * as fields here. Only when every lookup succeeds is the private constructor called. A missing ID
 * raises NullPointerException naming it.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class FragmentWealthRankPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Nested binding built by ItemRankSentBinding.bind from the view found under me_red_rank.
   */
  @NonNull
  public final ItemRankSentBinding meRedRank;

  private FragmentWealthRankPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull FrameLayout flBottom,
      @NonNull ItemRankSentBinding meRedRank) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.flBottom = flBottom;
    this.meRedRank = meRedRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_wealth_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthRankPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break reports the first missing one in the order
    // common_recycler_view, fl_bottom, me_red_rank.
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.me_red_rank;
      // Looked up as a plain View, since this method only checks that it is present; its contents
      // are bound below.
      View meRedRank = ViewBindings.findChildViewById(rootView, id);
      if (meRedRank == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view;
      // anything it throws propagates out of this bind unchanged.
      ItemRankSentBinding binding_meRedRank = ItemRankSentBinding.bind(meRedRank);

      return new FragmentWealthRankPageBinding((ConstraintLayout) rootView, commonRecyclerView,
          flBottom, binding_meRedRank);
    }
    // Reached only after a break, and converts the failing ID to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
