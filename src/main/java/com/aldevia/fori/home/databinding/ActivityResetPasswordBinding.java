/*
 * Wraps an inflated activity_reset_password layout in an object whose final fields hold its child
 * views, so callers get typed references without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves each required id in turn and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * that is already inflated. Every field is assigned once, so the object stays tied to the view
 * tree it was built from. A missing child stops construction with an exception that names its id.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given to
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
  public final CommonEdit editConfirmPassword;

  @NonNull
  public final CommonEdit editPassword;

  /**
   * Unlike the code and password entries, which are CommonEdit, the phone entry is bound as a
   * plain AppCompatEditText, so this field offers only EditText behaviour.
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
  public final AppCompatTextView tvConfirmPasswordTips;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  @NonNull
  public final AppCompatTextView tvPhoneTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOverview;

  /**
   * Private so that instances come only from bind, which passes every argument after its null
   * checks; the constructor only stores references.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CommonTitle commonTitle,
      @NonNull CommonEdit editCode, @NonNull CommonEdit editConfirmPassword,
      @NonNull CommonEdit editPassword, @NonNull AppCompatEditText editPhone,
      @NonNull ConstraintLayout edtPhoneConstraint, @NonNull AppCompatImageView ivApp,
      @NonNull AppCompatImageView ivLoginTips, @NonNull LinearLayoutCompat loginLinear,
      @NonNull AppCompatTextView tvCodeTips, @NonNull AppCompatTextView tvConfirmPasswordTips,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvPasswordTips, @NonNull AppCompatTextView tvPhoneTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleOverview) {
    this.rootView = rootView;
    this.cl = cl;
    this.commonTitle = commonTitle;
    this.editCode = editCode;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.edtPhoneConstraint = edtPhoneConstraint;
    this.ivApp = ivApp;
    this.ivLoginTips = ivLoginTips;
    this.loginLinear = loginLinear;
    this.tvCodeTips = tvCodeTips;
    this.tvConfirmPasswordTips = tvConfirmPasswordTips;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPasswordTips = tvPasswordTips;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
    this.tvTitleOverview = tvTitleOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, the top of the tree that every public field points
    // into.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes have no container to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the returned root is the
    // inflated layout itself rather than the parent, which is what bind must receive. The parent
    // is still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed and skips
    // the constructor. Reaching the end means every view was found, and the method returns inside
    // the block.
    missingId: {
      id = R.id.cl;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class fails with ClassCastException instead of producing null.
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
      CommonEdit editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      CommonEdit editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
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

      id = R.id.tv_code_tips;
      AppCompatTextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_tips;
      AppCompatTextView tvConfirmPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordTips == null) {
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

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when all children exist.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, cl, commonTitle,
          editCode, editConfirmPassword, editPassword, editPhone, edtPhoneConstraint, ivApp,
          ivLoginTips, loginLinear, tvCodeTips, tvConfirmPasswordTips, tvGetCode, tvLogin,
          tvPasswordTips, tvPhoneTips, tvTitle, tvTitleOverview);
    }
    // Only the first gap in lookup order is reported. For example, if both tv_login and tv_title
    // are absent, the message names tv_login because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
