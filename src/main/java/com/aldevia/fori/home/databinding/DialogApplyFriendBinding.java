/*
 * Turns the dialog_apply_friend layout into a typed holder of its ConstraintLayout root and eight
 * child views. Both inflate overloads funnel into bind, which resolves every child by id under the
 * root before the private constructor runs, so a holder exists only when all eight were found. Its
 * public fields are fixed at construction and hold plain references; the holder adds no behaviour
 * to the views.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.attribute.AttributeView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

public final class DialogApplyFriendBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat lcUser;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final UserTagView userTag;

  /**
   * Private, so bind is the only way to build an instance; it calls this only after every lookup
   * returned a non-null view.
   */
  private DialogApplyFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeView attributeView, @NonNull AppCompatEditText edit,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat lcUser,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvApplyTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull UserTagView userTag) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.edit = edit;
    this.ivAvatar = ivAvatar;
    this.lcUser = lcUser;
    this.tvApply = tvApply;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCancel = tvCancel;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes get no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so inflate returns the layout's own
    // root rather than parent, which bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_apply_friend, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws
      // NullPointerException, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyFriendBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to the
    // id that failed.
    missingId: {
      id = R.id.attribute_view;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lc_user;
      LinearLayoutCompat lcUser = ViewBindings.findChildViewById(rootView, id);
      if (lcUser == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      AppCompatTextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.user_tag;
      UserTagView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      return new DialogApplyFriendBinding((ConstraintLayout) rootView, attributeView, edit,
          ivAvatar, lcUser, tvApply, tvApplyTitle, tvCancel, userTag);
    }
    // Example: with edit absent, id equals R.id.edit and the thrown message ends in that id's
    // resource name, in package:id/edit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
