/*
 * Holds typed references to the root and twenty-three child views of the activity_login layout, so
 * callers reach each view through a final field instead of repeated lookups. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds. The first failed
 * lookup stops bind with a NullPointerException naming that resource id, so a returned instance
 * never carries a null field. All fields are set once in the constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.edit.CommonEdit;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * the concrete binding class.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CommonEdit editCode;

  @NonNull
  public final CommonEdit editPassword;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final ConstraintLayout edtPhoneConstraint;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final AppCompatImageView ivLoginTips;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  @NonNull
  public final LinearLayoutCompat loginLinear;

  @NonNull
  public final AppCompatImageView tvCheck;

  @NonNull
  public final AppCompatTextView tvCodeTips;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginMethod;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  @NonNull
  public final AppCompatTextView tvPhoneTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOverview;

  @NonNull
  public final AppCompatImageView tvWechat;

  @NonNull
  public final View viewHomeBg;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swapped pair would still compile and bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull CommonTitle commonTitle, @NonNull CommonEdit editCode,
      @NonNull CommonEdit editPassword, @NonNull AppCompatEditText editPhone,
      @NonNull ConstraintLayout edtPhoneConstraint, @NonNull AppCompatImageView ivApp,
      @NonNull AppCompatImageView ivLoginTips, @NonNull LinearLayoutCompat lcBottom,
      @NonNull LinearLayoutCompat loginLinear, @NonNull AppCompatImageView tvCheck,
      @NonNull AppCompatTextView tvCodeTips, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvLoginMethod, @NonNull AppCompatTextView tvPasswordTips,
      @NonNull AppCompatTextView tvPhoneTips, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleOverview,
      @NonNull AppCompatImageView tvWechat, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.commonTitle = commonTitle;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.edtPhoneConstraint = edtPhoneConstraint;
    this.ivApp = ivApp;
    this.ivLoginTips = ivLoginTips;
    this.lcBottom = lcBottom;
    this.loginLinear = loginLinear;
    this.tvCheck = tvCheck;
    this.tvCodeTips = tvCodeTips;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginMethod = tvLoginMethod;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleOverview = tvTitleOverview;
    this.tvWechat = tvWechat;
    this.viewHomeBg = viewHomeBg;
  }

  /**
   * Returns the layout root, which is the view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no LayoutParams and the returned
   * view stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. With true, LayoutInflater
    // returns the parent rather than the layout's own root, and bind needs the layout root.
    // Passing parent still lets the root's layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching after inflation requires a non-null parent; with attachToParent true and parent
    // null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still holding the view that was not found.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none has the id. The typed assignment casts the result, so a view with
      // the right id but the wrong class fails with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Lookups run in field order. If edit_code is absent while cl and common_title exist, id is
      // R.id.edit_code when the break happens, the exception names that id, and the views after it
      // are never checked.
      id = R.id.edit_code;
      CommonEdit editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_password;
      CommonEdit editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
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

      id = R.id.lc_bottom;
      LinearLayoutCompat lcBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcBottom == null) {
        break missingId;
      }

      id = R.id.login_linear;
      LinearLayoutCompat loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      AppCompatTextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      AppCompatTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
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

      id = R.id.tv_login_method;
      AppCompatTextView tvLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMethod == null) {
        break missingId;
      }

      id = R.id.tv_password_tips;
      AppCompatTextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      AppCompatTextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatImageView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twenty-three children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cl, commonTitle, editCode,
          editPassword, editPhone, edtPhoneConstraint, ivApp, ivLoginTips, lcBottom, loginLinear,
          tvCheck, tvCodeTips, tvForgetPassword, tvGetCode, tvLogin, tvLoginMethod, tvPasswordTips,
          tvPhoneTips, tvTips, tvTitle, tvTitleOverview, tvWechat, viewHomeBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name; throwing here means no caller ever
    // receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
