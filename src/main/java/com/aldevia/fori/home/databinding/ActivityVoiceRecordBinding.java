/*
 * Binds the activity_voice_record layout to typed fields. The inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up ten required child ids in a fixed order
 * and hands the found views to the private constructor. Only bind calls that constructor, so every
 * instance holds non-null references to all ten views plus the root that getRoot returns. If any
 * id is absent, no instance is made and bind throws a NullPointerException naming the first
 * missing id.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoiceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind sets it to the same view it searched, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayoutCompat lcRetry;

  @NonNull
  public final LinearLayoutCompat lcSave;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores references. bind is its only caller, so every argument has already been checked
   * for null.
   */
  private ActivityVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView iv,
      @NonNull LinearLayoutCompat lcRetry, @NonNull LinearLayoutCompat lcSave,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.commonTitle = commonTitle;
    this.iv = iv;
    this.lcRetry = lcRetry;
    this.lcSave = lcSave;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_voice_record, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is declared outside the labelled block so the last id tried is still in scope after a
    // break.
    missingId: {
      id = R.id.circularProgressIndicator;
      // Each cast assumes the layout declares this id with a compatible view class. A different
      // class gives ClassCastException instead of the missing-view error.
      CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lc_retry;
      LinearLayoutCompat lcRetry = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcRetry == null) {
        break missingId;
      }

      id = R.id.lc_save;
      LinearLayoutCompat lcSave = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcSave == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException. Argument order must match the
      // constructor's. The five AppCompatTextView arguments share a type, so swapping two would
      // compile and bind the wrong views.
      return new ActivityVoiceRecordBinding((ConstraintLayout) rootView, circularProgressIndicator,
          commonTitle, iv, lcRetry, lcSave, tvDesc, tvEdit, tvStatus, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_time is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
