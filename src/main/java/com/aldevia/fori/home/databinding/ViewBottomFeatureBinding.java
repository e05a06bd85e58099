/*
 * Binds the bottom feature bar layout, which has three image views and three text views under a
 * ConstraintLayout. inflate builds the tree from R.layout.view_bottom_feature, and bind finds each
 * view in order, throwing on the first absent one. Callers reach the views through the public
 * fields, all non-null once bind returns, and add getRoot's view to their screen.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBottomFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvPostTime;

  /**
   * The constructor is private, and only bind calls it, once all six views are found.
   */
  private ViewBottomFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvPostTime) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvPostTime = tvPostTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout parameters for it without attaching.
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing view. For example, with
    // the three image views and tv_comment present but tv_like absent, the fifth check exits with
    // id equal to R.id.tv_like.
    missingId: {
      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      AppCompatTextView tvPostTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind received a ConstraintLayout, and
      // each child cast above does the same for a view of the wrong type.
      return new ViewBottomFeatureBinding((ConstraintLayout) rootView, ivComment, ivLike, ivMore,
          tvComment, tvLike, tvPostTime);
    }
    // getResourceName gives the full resource name of that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
