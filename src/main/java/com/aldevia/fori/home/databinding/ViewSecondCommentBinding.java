/*
 * Gives typed access to the ten child views of the view_second_comment layout plus its root.
 * inflate adds the layout to a required parent and binds the parent itself, so getRoot returns
 * that parent. bind looks the ids up one by one and either builds a binding with every field set
 * or throws a NullPointerException that names the first missing id. Its ids are a subset of those
 * bound for view_comment, without the expand, reply and nested list views.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSecondCommentBinding implements ViewBinding {
  /**
   * Not found by id: the view handed to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat clLike;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat lcTime;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final UserTagView userTagView;

  /**
   * Private and called by bind only after every lookup returned a view, which keeps each final
   * field non-null.
   */
  private ViewSecondCommentBinding(@NonNull View rootView, @NonNull LinearLayoutCompat clLike,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayoutCompat lcTime, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvTime,
      @NonNull UserTagView userTagView) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.lcTime = lcTime;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.userTagView = userTagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check since @NonNull does not reject null at run time; it fails before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the returned view, since bind works on
    // parent.
    inflater.inflate(R.layout.view_second_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSecondCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id must be assigned before each lookup; if the assignment came after the null check, the
      // message would name the previous view instead.
      id = R.id.cl_like;
      // findChildViewById searches below the root, not the root itself, so a root carrying cl_like
      // would not count; a match of another class fails the cast with ClassCastException.
      LinearLayoutCompat clLike = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lc_time;
      LinearLayoutCompat lcTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcTime == null) {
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

      id = R.id.tv_location;
      AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = (UserTagView) ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewSecondCommentBinding(rootView, clLike, ivAvatar, ivLike, lcTime, tvComment,
          tvLike, tvLocation, tvReport, tvTime, userTagView);
    }
    // getResourceName turns the id into its full name, so when the last lookup fails the message
    // ends in id/user_tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
