/*
 * Binds R.layout.activity_account_security to ten typed child views plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the children one id at a time and
 * throws at the first one it cannot find, naming its resource. Construction happens only after all
 * ten lookups succeed, so callers can use every field without null checks.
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

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its fields are final and set once, so a binding always describes the one view tree it was built
 * from.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that was passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogoff;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSetPwd;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivLogoffArrow;

  @NonNull
  public final AppCompatImageView ivPhoneArrow;

  @NonNull
  public final AppCompatImageView ivSetPwdArrow;

  @NonNull
  public final AppCompatTextView tvAccountPwdStatus;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogoff, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clSetPwd, @NonNull ConstraintLayout clTop,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView ivLogoffArrow,
      @NonNull AppCompatImageView ivPhoneArrow, @NonNull AppCompatImageView ivSetPwdArrow,
      @NonNull AppCompatTextView tvAccountPwdStatus, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.clLogoff = clLogoff;
    this.clPhone = clPhone;
    this.clSetPwd = clSetPwd;
    this.clTop = clTop;
    this.commonTitle = commonTitle;
    this.ivLogoffArrow = ivLogoffArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivSetPwdArrow = ivSetPwdArrow;
    this.tvAccountPwdStatus = tvAccountPwdStatus;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. The root is attached by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the type of the local it is assigned to. A view of another
   * class under one of these ids therefore throws ClassCastException instead of being treated as
   * missing.
   */
  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order; the first null jumps past the return to the exception code.
    missingId: {
      id = R.id.cl_logoff;
      ConstraintLayout clLogoff = ViewBindings.findChildViewById(rootView, id);
      if (clLogoff == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_set_pwd;
      ConstraintLayout clSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (clSetPwd == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        // Breaking at cl_top means cl_logoff, cl_phone and cl_set_pwd were found and the remaining
        // six ids were never checked.
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_logoff_arrow;
      AppCompatImageView ivLogoffArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoffArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      AppCompatImageView ivPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_set_pwd_arrow;
      AppCompatImageView ivSetPwdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPwdArrow == null) {
        break missingId;
      }

      id = R.id.tv_account_pwd_status;
      AppCompatTextView tvAccountPwdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwdStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Otherwise this
      // throws ClassCastException after all lookups have passed.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, clLogoff, clPhone,
          clSetPwd, clTop, commonTitle, ivLogoffArrow, ivPhoneArrow, ivSetPwdArrow,
          tvAccountPwdStatus, tvPhone);
    }
    // Turns the numeric id back into a name such as "package:id/tv_phone" so the failure message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
