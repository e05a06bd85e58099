/*
 * Binds the activity_login_switch layout to twelve typed view fields plus a private root, all
 * filled by bind. The inflate overloads create the layout and pass its root to bind. bind checks
 * eleven child ids in a fixed order, uses the root itself for main, and throws on the first id it
 * cannot find, so a constructed instance holds no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ActivityLoginSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final AppCompatImageView ivPhoneIcon;

  @NonNull
  public final AppCompatImageView ivWechatIcon;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  /**
   * Refers to the same object as rootView, so main and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat phoneLoginLinear;

  @NonNull
  public final AppCompatImageView tvCheck;

  @NonNull
  public final AppCompatTextView tvPhoneLogin;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWechatLogin;

  @NonNull
  public final View viewHomeBg;

  @NonNull
  public final LinearLayoutCompat wechatLoginLinear;

  /**
   * Called only from bind; rootView and main receive the same view, so both parameters hold one
   * ConstraintLayout.
   */
  private ActivityLoginSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivApp, @NonNull AppCompatImageView ivPhoneIcon,
      @NonNull AppCompatImageView ivWechatIcon, @NonNull LinearLayoutCompat lcBottom,
      @NonNull ConstraintLayout main, @NonNull LinearLayoutCompat phoneLoginLinear,
      @NonNull AppCompatImageView tvCheck, @NonNull AppCompatTextView tvPhoneLogin,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvWechatLogin,
      @NonNull View viewHomeBg, @NonNull LinearLayoutCompat wechatLoginLinear) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.lcBottom = lcBottom;
    this.main = main;
    this.phoneLoginLinear = phoneLoginLinear;
    this.tvCheck = tvCheck;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTips = tvTips;
    this.tvWechatLogin = tvWechatLogin;
    this.viewHomeBg = viewHomeBg;
    this.wechatLoginLinear = wechatLoginLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no LayoutParams and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent, which bind needs; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_login_switch, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSwitchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    // Any break skips the return at the end of this block and lands on the throw that follows it.
    missingId: {
      id = R.id.iv_app;
      AppCompatImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      AppCompatImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      AppCompatImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.lc_bottom;
      LinearLayoutCompat lcBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcBottom == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The cast just above needs no null check and leaves id unchanged, because findChildViewById
      // searches only descendants of rootView and could never return the root. Lookups resume here
      // in field order.
      id = R.id.phone_login_linear;
      LinearLayoutCompat phoneLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLinear == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      AppCompatTextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      AppCompatTextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      id = R.id.wechat_login_linear;
      LinearLayoutCompat wechatLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginLinear == null) {
        break missingId;
      }

      // rootView is cast a second time here. A root of another type would already have failed with
      // ClassCastException at the main assignment, before the lookups from phone_login_linear
      // onward.
      return new ActivityLoginSwitchBinding((ConstraintLayout) rootView, ivApp, ivPhoneIcon,
          ivWechatIcon, lcBottom, main, phoneLoginLinear, tvCheck, tvPhoneLogin, tvTips,
          tvWechatLogin, viewHomeBg, wechatLoginLinear);
    }
    // Only reached through a break. For example, if tv_tips is absent, id is R.id.tv_tips and the
    // message ends with that id's resource name; tv_wechat_login and later ids were never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
