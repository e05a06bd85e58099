/*
 * Binds the item_vip_right layout, holding three AppCompatImageView, two LinearLayoutCompat and
 * two AppCompatTextView children of a ConstraintLayout root. The data path runs from either
 * inflate overload through bind, which looks each child up in a fixed order and then builds an
 * immutable holder. A missing child stops binding with a NullPointerException that names the
 * resource. getRoot returns the root that bind received.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipRightBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout. A layout whose root has another class
   * fails in bind instead of producing a holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnnual;

  @NonNull
  public final AppCompatImageView ivGetGoodNumber;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatTextView tvHighlight;

  @NonNull
  public final AppCompatTextView tvRight;

  private ItemVipRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAnnual, @NonNull AppCompatImageView ivGetGoodNumber,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTop, @NonNull AppCompatTextView tvHighlight,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.ivAnnual = ivAnnual;
    this.ivGetGoodNumber = ivGetGoodNumber;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvHighlight = tvHighlight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so it gets the parent's layout params
    // while the returned root stays the inflated view. A separate addView then attaches it only
    // when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Checks run in source order and stop at the first null. If both ll_top and tv_right are
    // missing, only ll_top is reported, because the lookup for tv_right is never reached.
    missingId: {
      id = R.id.iv_annual;
      // The lookup searches beneath rootView and the result is cast straight to the field type. A
      // view that has the right id but a different class throws ClassCastException, not the
      // missing-id error.
      AppCompatImageView ivAnnual = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnnual == null) {
        break missingId;
      }

      id = R.id.iv_get_good_number;
      AppCompatImageView ivGetGoodNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetGoodNumber == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      AppCompatTextView tvHighlight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemVipRightBinding((ConstraintLayout) rootView, ivAnnual, ivGetGoodNumber,
          ivRight, llBottom, llTop, tvHighlight, tvRight);
    }
    // id holds the value from the last lookup attempted. If iv_right is absent, the message ends
    // with a resource name of the form package:id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
