/*
 * Binds the fragment_intimate_rank layout. bind finds a CommonRecyclerView and a FrameLayout below
 * the ConstraintLayout root, then finds the me_red_rank view and hands it to
 * ItemRankCpBinding.bind, so that nested layout gets its own binding object. Any missing id throws
 * before construction, so either all three fields are set or no instance exists.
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

public final class FragmentIntimateRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Holds a nested binding rather than a view; it is built from the view with id me_red_rank.
   */
  @NonNull
  public final ItemRankCpBinding meRedRank;

  private FragmentIntimateRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull FrameLayout flBottom,
      @NonNull ItemRankCpBinding meRedRank) {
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
  public static FragmentIntimateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intimate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimateRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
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
      // Looked up as a plain View with no cast; the typed handling is left to
      // ItemRankCpBinding.bind.
      View meRedRank = ViewBindings.findChildViewById(rootView, id);
      if (meRedRank == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null. Any exception it
      // throws passes straight out of this bind and does not go through the missing-id message
      // below.
      ItemRankCpBinding binding_meRedRank = ItemRankCpBinding.bind(meRedRank);

      return new FragmentIntimateRankBinding((ConstraintLayout) rootView, commonRecyclerView,
          flBottom, binding_meRedRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
