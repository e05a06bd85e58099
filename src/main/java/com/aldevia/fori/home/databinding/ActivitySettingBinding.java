/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_setting and hands its root to bind, which looks up eleven child views by ID in
 * a fixed order and passes them, with the root, to the private constructor. A missing view ends
 * binding with a NullPointerException that names its ID, so any instance that exists has every
 * field non-null. The fields are final and set once, and getRoot returns the same root view on
 * every call.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAccountSecurity;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivAboutArrow;

  @NonNull
  public final AppCompatImageView ivAccountSecurity;

  @NonNull
  public final AppCompatImageView ivAccountSecurityArrow;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivLogoutArrow;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; the constructor just stores them.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAccountSecurity,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clTop,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivAboutArrow, @NonNull AppCompatImageView ivAccountSecurity,
      @NonNull AppCompatImageView ivAccountSecurityArrow, @NonNull AppCompatImageView ivLogout,
      @NonNull AppCompatImageView ivLogoutArrow) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clAccountSecurity = clAccountSecurity;
    this.clLogout = clLogout;
    this.clTop = clTop;
    this.commonTitle = commonTitle;
    this.ivAbout = ivAbout;
    this.ivAboutArrow = ivAboutArrow;
    this.ivAccountSecurity = ivAccountSecurity;
    this.ivAccountSecurityArrow = ivAccountSecurityArrow;
    this.ivLogout = ivLogout;
    this.ivLogoutArrow = ivLogoutArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view that was inflated or passed to bind, not a parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attaching by
    // hand below keeps the returned view as the layout root; inflating with attach set to true
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a caller asking for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Worked example: if the layout lacks cl_logout, the first two lookups succeed, id is set to
    // R.id.cl_logout, the null check breaks out, and the exception reads "Missing required view
    // with ID: <package>:id/cl_logout".
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_account_security;
      ConstraintLayout clAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSecurity == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_about_arrow;
      AppCompatImageView ivAboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutArrow == null) {
        break missingId;
      }

      id = R.id.iv_account_security;
      AppCompatImageView ivAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSecurity == null) {
        break missingId;
      }

      id = R.id.iv_account_security_arrow;
      AppCompatImageView ivAccountSecurityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSecurityArrow == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_logout_arrow;
      AppCompatImageView ivLogoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutArrow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws a ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAbout, clAccountSecurity,
          clLogout, clTop, commonTitle, ivAbout, ivAboutArrow, ivAccountSecurity,
          ivAccountSecurityArrow, ivLogout, ivLogoutArrow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
