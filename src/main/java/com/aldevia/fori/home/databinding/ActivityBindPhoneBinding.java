/*
 * Maps R.layout.activity_bind_phone onto fourteen typed views. These are three containers, a phone
 * edit text, a CommonEdit for the code, two image views and six text views. inflate creates the
 * tree and forwards its root to bind. bind checks the ids one after another and gives up at the
 * first missing one with a NullPointerException naming it. A binding therefore only exists with
 * all fourteen references set, and getRoot returns the ConstraintLayout they sit in.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.edit.CommonEdit;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and public, so callers read views directly and none can be swapped for
 * another view later.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Typed as CommonEdit, so the view under edit_code must be that class or bind fails on
   * assignment.
   */
  @NonNull
  public final CommonEdit editCode;

  /**
   * Unlike editCode, this is a plain AppCompatEditText; the view found under edit_phone is cast to
   * this type.
   */
  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ConstraintLayout edtPhoneConstraint;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final AppCompatImageView ivLoginTips;

  @NonNull
  public final LinearLayoutCompat loginLinear;

  @NonNull
  public final AppCompatTextView tvCodeTips;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPhoneTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOverview;

  /**
   * Private; bind supplies every argument only after its own null check.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CommonTitle commonTitle,
      @NonNull CommonEdit editCode, @NonNull AppCompatEditText editPhone,
      @NonNull ConstraintLayout edtPhoneConstraint, @NonNull AppCompatImageView ivApp,
      @NonNull AppCompatImageView ivLoginTips, @NonNull LinearLayoutCompat loginLinear,
      @NonNull AppCompatTextView tvCodeTips, @NonNull AppCompatTextView tvGetCode,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvPhoneTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleOverview) {
    this.rootView = rootView;
    this.cl = cl;
    this.commonTitle = commonTitle;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.edtPhoneConstraint = edtPhoneConstraint;
    this.ivApp = ivApp;
    this.ivLoginTips = ivLoginTips;
    this.loginLinear = loginLinear;
    this.tvCodeTips = tvCodeTips;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
    this.tvTitleOverview = tvTitleOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attach, so layout attributes on the root that depend on a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches manually below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Any root works as long as it holds the fourteen ids and is itself a ConstraintLayout; lookups
   * go by id, not by position in the tree.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Any break lands directly after this block, skipping the constructor call.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // The result is cast to CommonEdit on assignment, so a different view class here throws
      // ClassCastException instead of breaking.
      CommonEdit editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edt_phone_constraint;
      ConstraintLayout edtPhoneConstraint = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneConstraint == null) {
        break missingId;
      }

      id = R.id.iv_app;
      AppCompatImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      AppCompatImageView ivLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTips == null) {
        break missingId;
      }

      id = R.id.login_linear;
      LinearLayoutCompat loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      AppCompatTextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      AppCompatTextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_overview;
      AppCompatTextView tvTitleOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOverview == null) {
        // Breaking this late means the previous thirteen views were all found, so only
        // tv_title_overview is reported.
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, which this cast checks only after all fourteen
      // lookups have passed.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, cl, commonTitle, editCode,
          editPhone, edtPhoneConstraint, ivApp, ivLoginTips, loginLinear, tvCodeTips, tvGetCode,
          tvLogin, tvPhoneTips, tvTitle, tvTitleOverview);
    }
    // Resolves the id to its full resource name. For example, a missing tv_get_code yields
    // "Missing required view with ID: " followed by a name ending in "id/tv_get_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
