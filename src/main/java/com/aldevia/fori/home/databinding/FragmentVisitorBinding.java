/*
 * Binds the fragment_visitor layout to four typed views. inflate builds the view tree from the
 * resource and hands it to bind. bind looks up each child by ID in field order and gives up at the
 * first absent one with a NullPointerException naming it. Only when all four are found does the
 * private constructor run, so the public fields are never null. The root is cast to
 * ConstraintLayout.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class FragmentVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNovip;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  /**
   * Private entry point used only by bind; the argument order there must follow this parameter
   * list.
   */
  private FragmentVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNovip, @NonNull CommonRecyclerView commonRecyclerView,
      @NonNull AppCompatTextView tvOpenVip, @NonNull AppCompatTextView tvVipDesc) {
    this.rootView = rootView;
    this.clNovip = clNovip;
    this.commonRecyclerView = commonRecyclerView;
    this.tvOpenVip = tvOpenVip;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's LayoutParams. The addView below
    // attaches on request and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the block with the failing ID ready
    // for the message. The checks stop at the first miss, in the order cl_novip,
    // common_recycler_view, tv_open_vip, tv_vip_desc.
    missingId: {
      id = R.id.cl_novip;
      ConstraintLayout clNovip = ViewBindings.findChildViewById(rootView, id);
      if (clNovip == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      AppCompatTextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new FragmentVisitorBinding((ConstraintLayout) rootView, clNovip, commonRecyclerView,
          tvOpenVip, tvVipDesc);
    }
    // Turns the numeric ID into its package:id/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
