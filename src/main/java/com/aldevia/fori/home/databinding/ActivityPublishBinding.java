/*
 * Binds the activity_publish layout to a holder of the root plus twelve child views found by id.
 * inflate creates the view tree and passes its root to bind. bind fetches each child in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException whose message
 * carries that id's resource name. The constructor is reached only when all twelve lookups
 * succeed, so a holder never carries a null field and its fields never change afterwards.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;
import com.aldevia.fori.publish.photo.UploadPhotoView;
import com.aldevia.fori.publish.topic.SelectTopicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAddTopic;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Declared as SelectTopicView, so the element with id tv_topic must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SelectTopicView tvTopic;

  @NonNull
  public final UploadPhotoView viewUpload;

  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clTop,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatEditText edit,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatTextView tvAddTopic, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPublish,
      @NonNull SelectTopicView tvTopic, @NonNull UploadPhotoView viewUpload) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.clTop = clTop;
    this.commonTitle = commonTitle;
    this.edit = edit;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.tvAddTopic = tvAddTopic;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvTopic = tvTopic;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and, when asked, adds the root afterwards, so bind
    // receives the inflated root and not the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on break id names exactly the view that was missing.
    // For example, if tv_name and tv_publish are both missing, the block stops at tv_name and
    // tv_publish is never looked up.
    missingId: {
      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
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

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      AppCompatTextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      SelectTopicView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_upload;
      UploadPhotoView viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPublishBinding((ConstraintLayout) rootView, clLocation, clTop, commonTitle,
          edit, ivAvatar, ivLocation, tvAddTopic, tvLocation, tvName, tvPublish, tvTopic,
          viewUpload);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_name produces a message
    // ending in <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
