/*
 * Binds the views of the activity_register_bind_phone layout to ten typed fields plus the root.
 * Both inflate overloads inflate that layout and hand its root to bind, which can also be called
 * on a root inflated elsewhere. bind resolves each id in a fixed sequence, and the first one that
 * yields null ends the sequence with a NullPointerException carrying that id's resource name. Only
 * after every lookup succeeds is the private constructor called, so a returned binding has no null
 * fields.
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
 * Two of the bound views use the project's CommonTitle and CommonEdit classes, while the rest are
 * AppCompat or ConstraintLayout widgets.
 */
public final class ActivityRegisterBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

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
  public final LinearLayoutCompat loginLinear;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  @NonNull
  public final AppCompatTextView tvPhoneTips;

  /**
   * Several parameters share a type (three AppCompatTextView, two AppCompatImageView, two
   * ConstraintLayout), so the argument order at the call in bind must match this list exactly.
   */
  private ActivityRegisterBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull CommonEdit editPassword,
      @NonNull AppCompatEditText editPhone, @NonNull ConstraintLayout edtPhoneConstraint,
      @NonNull AppCompatImageView ivApp, @NonNull AppCompatImageView ivLoginTips,
      @NonNull LinearLayoutCompat loginLinear, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvPasswordTips, @NonNull AppCompatTextView tvPhoneTips) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.edtPhoneConstraint = edtPhoneConstraint;
    this.ivApp = ivApp;
    this.ivLoginTips = ivLoginTips;
    this.loginLinear = loginLinear;
    this.tvLogin = tvLogin;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPhoneTips = tvPhoneTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; the root is added to it on
    // the next lines, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.activity_register_bind_phone, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true but a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup first records its id, so on a break id holds the failing one. For example, if
    // common_title, edit_password and edit_phone resolve but edt_phone_constraint does not, the
    // seven later lookups never run and the message names edt_phone_constraint.
    missingId: {
      id = R.id.common_title;
      // The generic lookup is cast to CommonTitle on assignment; a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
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

      id = R.id.login_linear;
      LinearLayoutCompat loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups passed.
      return new ActivityRegisterBindPhoneBinding((ConstraintLayout) rootView, commonTitle,
          editPassword, editPhone, edtPhoneConstraint, ivApp, ivLoginTips, loginLinear, tvLogin,
          tvPasswordTips, tvPhoneTips);
    }
    // Only the first absent id reaches this point, resolved to its name through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
