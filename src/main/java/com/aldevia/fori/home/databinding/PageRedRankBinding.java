/*
 * Binds the rank page layout. inflate builds the view tree from R.layout.page_red_rank, and bind
 * finds the recycler view, the bottom frame and an included rank item. ItemRankBinding binds the
 * rank item's own views. The result holds these views and the nested binding, and getRoot returns
 * the ConstraintLayout root.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageRedRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * This field is a nested binding rather than a View, so the included layout's root is reached
   * through meRedRank.getRoot().
   */
  @NonNull
  public final ItemRankBinding meRedRank;

  private PageRedRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull FrameLayout flBottom,
      @NonNull ItemRankBinding meRedRank) {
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
  public static PageRedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_red_rank, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRedRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = (CommonRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.me_red_rank;
      // Only the included root is looked up here, as a plain View, and ItemRankBinding.bind
      // locates its inner views.
      View meRedRank = ViewBindings.findChildViewById(rootView, id);
      if (meRedRank == null) {
        break missingId;
      }
      // This call checks the included layout's own IDs and can throw for them, even after all
      // three IDs here were found.
      ItemRankBinding binding_meRedRank = ItemRankBinding.bind(meRedRank);

      return new PageRedRankBinding((ConstraintLayout) rootView, commonRecyclerView, flBottom,
          binding_meRedRank);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
