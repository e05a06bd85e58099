/*
 * Wraps an inflated activity_same_city_match layout in an object whose final fields hold its
 * background, cancel control, title, six avatar images and matching text. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks each id up in a fixed order and either
 * builds the instance or throws, naming the first id it could not find. The fields never change
 * after construction.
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
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySameCityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView cancelMatch;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * The six avatars are separate fields rather than an array, so code that treats them as a group
   * has to name each one.
   */
  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final ShapeableImageView ivAvatar5;

  @NonNull
  public final ShapeableImageView ivAvatar6;

  @NonNull
  public final AppCompatTextView tvMatching;

  /**
   * Reached only from bind once every lookup has succeeded, so no argument is null.
   */
  private ActivitySameCityMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView cancelMatch,
      @NonNull CommonTitle commonTitle, @NonNull ShapeableImageView ivAvatar1,
      @NonNull ShapeableImageView ivAvatar2, @NonNull ShapeableImageView ivAvatar3,
      @NonNull ShapeableImageView ivAvatar4, @NonNull ShapeableImageView ivAvatar5,
      @NonNull ShapeableImageView ivAvatar6, @NonNull AppCompatTextView tvMatching) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cancelMatch = cancelMatch;
    this.commonTitle = commonTitle;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.tvMatching = tvMatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_same_city_match, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityMatchBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id holding the id that failed. The exception
    // after the block is therefore reached only on failure.
    missingId: {
      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cancel_match;
      AppCompatImageView cancelMatch = ViewBindings.findChildViewById(rootView, id);
      if (cancelMatch == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      // The assignment casts to ShapeableImageView, so a view of another class under iv_avatar1
      // throws ClassCastException rather than breaking out.
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      ShapeableImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      ShapeableImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar5;
      ShapeableImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar6;
      ShapeableImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.tv_matching;
      AppCompatTextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      // The cast of rootView runs after all children are found, so bind needs a ConstraintLayout
      // root as well as every child id.
      return new ActivitySameCityMatchBinding((ConstraintLayout) rootView, bgIv, cancelMatch,
          commonTitle, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5, ivAvatar6,
          tvMatching);
    }
    // Turns the numeric id into its resource name for the message. For example, if only iv_avatar4
    // is missing, the message names iv_avatar4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
