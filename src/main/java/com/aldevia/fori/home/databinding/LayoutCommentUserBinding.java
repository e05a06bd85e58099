/*
 * Binds the layout_comment_user layout. It holds a nested ConstraintLayout, an image, three texts,
 * a ShapeableImageView, and the app's UserAvatarView and UserTagView, all found beneath a
 * ConstraintLayout root. Control runs from the inflate overloads into bind, which checks eight ids
 * one after another and then builds a holder whose fields never change. Any missing id aborts
 * binding with a NullPointerException naming it, and getRoot returns the root that bind was
 * handed.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.user.avatar.UserAvatarView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCommentUserBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to ConstraintLayout. A root of any other class throws
   * ClassCastException when the holder is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReplyComment;

  @NonNull
  public final AppCompatImageView commentImg;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final ShapeableImageView viewAvatar;

  /**
   * These two fields are the app's own view classes, so the layout must declare these exact types
   * under these ids. Otherwise the casts in bind throw.
   */
  @NonNull
  public final UserAvatarView viewUserAvatar;

  @NonNull
  public final UserTagView viewUserTag;

  private LayoutCommentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReplyComment, @NonNull AppCompatImageView commentImg,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvStatus, @NonNull ShapeableImageView viewAvatar,
      @NonNull UserAvatarView viewUserAvatar, @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.clReplyComment = clReplyComment;
    this.commentImg = commentImg;
    this.content = content;
    this.tvProfile = tvProfile;
    this.tvStatus = tvStatus;
    this.viewAvatar = viewAvatar;
    this.viewUserAvatar = viewUserAvatar;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only flag value that is valid without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the returned view the parent's layout
    // params and keeps it as the inflation result. Custom views such as UserAvatarView are
    // constructed here, during inflation, before bind looks anything up.
    View root = inflater.inflate(R.layout.layout_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Eight lookups run in a fixed order, and the first null jumps past the return with id naming
    // that child. Because the search stops there, only one missing view is ever reported per call,
    // even if several are absent.
    missingId: {
      id = R.id.cl_reply_comment;
      ConstraintLayout clReplyComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReplyComment == null) {
        break missingId;
      }

      id = R.id.comment_img;
      AppCompatImageView commentImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      // The cast is to ShapeableImageView, so a plain ImageView carrying view_avatar would throw
      // ClassCastException rather than the missing-id error.
      ShapeableImageView viewAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      UserTagView viewUserTag = (UserTagView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      return new LayoutCommentUserBinding((ConstraintLayout) rootView, clReplyComment, commentImg,
          content, tvProfile, tvStatus, viewAvatar, viewUserAvatar, viewUserTag);
    }
    // Resolves the failing id to its resource name. If only view_user_tag is missing, all seven
    // earlier checks pass and the message ends with a name of the form package:id/view_user_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
