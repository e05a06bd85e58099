/*
 * Binds the activity_login_verify_code layout to thirteen final view fields plus a private root.
 * Either inflate overload passes the new layout to bind. bind resolves each child by id in field
 * order and builds the instance only after all thirteen lookups succeed. The first miss stops
 * bind, which throws with that view's resource name.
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

import com.aldevia.fori.home.R;

public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat lcCode;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCode1;

  @NonNull
  public final AppCompatTextView tvCode2;

  @NonNull
  public final AppCompatTextView tvCode3;

  @NonNull
  public final AppCompatTextView tvCode4;

  @NonNull
  public final AppCompatTextView tvInputVerifyCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final View viewHomeBg;

  /**
   * Parameter order must match the call in bind. Eight of the views are AppCompatTextView and two
   * are plain View, so swapped arguments would compile and silently bind the wrong view.
   */
  private ActivityLoginVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat lcCode, @NonNull View line, @NonNull AppCompatTextView tvCode1,
      @NonNull AppCompatTextView tvCode2, @NonNull AppCompatTextView tvCode3,
      @NonNull AppCompatTextView tvCode4, @NonNull AppCompatTextView tvInputVerifyCode,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvResend, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivBack = ivBack;
    this.lcCode = lcCode;
    this.line = line;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvInputVerifyCode = tvInputVerifyCode;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.viewHomeBg = viewHomeBg;
  }

  /**
   * Returns the layout root, the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes give no LayoutParams and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent; bind
    // needs that root to search its descendants.
    View root = inflater.inflate(R.layout.activity_login_verify_code, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id naming the missing
    // view.
    missingId: {
      id = R.id.edit;
      // A descendant with id edit that is not an AppCompatEditText fails here with
      // ClassCastException from the typed assignment, not through the null check.
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lc_code;
      LinearLayoutCompat lcCode = ViewBindings.findChildViewById(rootView, id);
      if (lcCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // tv_code1 to tv_code4 are checked one at a time. If only tv_code3 is missing, id is
      // R.id.tv_code3 at the break, and tv_code4 onward are never looked up.
      id = R.id.tv_code1;
      AppCompatTextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      AppCompatTextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      AppCompatTextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      AppCompatTextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_input_verify_code;
      AppCompatTextView tvInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // after every child lookup has succeeded.
      return new ActivityLoginVerifyCodeBinding((ConstraintLayout) rootView, edit, ivBack, lcCode,
          line, tvCode1, tvCode2, tvCode3, tvCode4, tvInputVerifyCode, tvLogin, tvPhone, tvResend,
          viewHomeBg);
    }
    // Only reached through a break. getResourceName turns id into its package:type/entry name, or
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
