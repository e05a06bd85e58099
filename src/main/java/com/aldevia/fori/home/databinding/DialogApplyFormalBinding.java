/*
 * Wraps the dialog_apply_formal layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, and exposes five of its child views as fields. bind resolves those ids in
 * declaration order and throws naming the first absent one. Both inflate overloads end in bind, so
 * every instance has all five fields set.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogApplyFormalBinding implements ViewBinding {
  /**
   * Because this field is typed RelativeLayout, getRoot returns that type, and bind's cast fails
   * with ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyTitle;

  /**
   * Despite the tv prefix this is an image view, so TextView text setters do not apply to it.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatTextView tvFormalContent;

  private DialogApplyFormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvApplyTitle, @NonNull AppCompatImageView tvCancel,
      @NonNull AppCompatTextView tvFormalContent) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvApply = tvApply;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCancel = tvCancel;
    this.tvFormalContent = tvFormalContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyFormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_formal, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflation so the
    // returned binding still wraps the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyFormalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById checks only descendants, so an id placed on the root element itself
      // would not be found and would be reported as missing.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_formal_content;
      AppCompatTextView tvFormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalContent == null) {
        break missingId;
      }

      return new DialogApplyFormalBinding((RelativeLayout) rootView, clTop, tvApply, tvApplyTitle,
          tvCancel, tvFormalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
