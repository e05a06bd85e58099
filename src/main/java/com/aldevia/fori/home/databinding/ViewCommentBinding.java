/*
 * Gives typed access to the views of the view_comment layout. inflate adds that layout's contents
 * into a caller-supplied parent and then hands the parent to bind, so the parent itself becomes
 * the root; bind can also be called directly on a view that already holds these children. bind
 * looks up fifteen child ids in a fixed order and either returns a binding with every field filled
 * or throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once in the private constructor, so a binding does not change after it is built.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCommentBinding implements ViewBinding {
  /**
   * Not a child looked up by id: it is the view bind received, which after inflate is the parent
   * the caller passed in.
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
  public final LinearLayoutCompat lcExpand;

  @NonNull
  public final LinearLayoutCompat lcTime;

  @NonNull
  public final RecyclerView rvSecondComment;

  @NonNull
  public final AppCompatTextView tvAllComment;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvExpandReply;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final UserTagView userTagView;

  private ViewCommentBinding(@NonNull View rootView, @NonNull LinearLayoutCompat clLike,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayoutCompat lcExpand, @NonNull LinearLayoutCompat lcTime,
      @NonNull RecyclerView rvSecondComment, @NonNull AppCompatTextView tvAllComment,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvExpandReply,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvTime, @NonNull UserTagView userTagView) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.lcExpand = lcExpand;
    this.lcTime = lcTime;
    this.rvSecondComment = rvSecondComment;
    this.tvAllComment = tvAllComment;
    this.tvComment = tvComment;
    this.tvExpandReply = tvExpandReply;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.userTagView = userTagView;
  }

  /**
   * After inflate this is the parent that was passed in, not a new view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a short message
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not kept
    // because bind runs its lookups under parent.
    inflater.inflate(R.layout.view_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed; because
      // the lookups run in this order, when several views are missing only the earliest one,
      // cl_like before iv_avatar and so on, is reported.
      id = R.id.cl_like;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself; a view found with this id but of another class makes the cast throw
      // ClassCastException instead of the NullPointerException below.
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

      id = R.id.lc_expand;
      LinearLayoutCompat lcExpand = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcExpand == null) {
        break missingId;
      }

      id = R.id.lc_time;
      LinearLayoutCompat lcTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcTime == null) {
        break missingId;
      }

      id = R.id.rv_second_comment;
      RecyclerView rvSecondComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSecondComment == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      AppCompatTextView tvAllComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_expand_reply;
      AppCompatTextView tvExpandReply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandReply == null) {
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

      id = R.id.tv_reply;
      AppCompatTextView tvReply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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

      // Reached only when all fifteen lookups returned a view.
      return new ViewCommentBinding(rootView, clLike, ivAvatar, ivLike, lcExpand, lcTime,
          rvSecondComment, tvAllComment, tvComment, tvExpandReply, tvLike, tvLocation, tvReply,
          tvReport, tvTime, userTagView);
    }
    // getResourceName gives the full package:type/entry name, so when tv_time is absent the
    // message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
