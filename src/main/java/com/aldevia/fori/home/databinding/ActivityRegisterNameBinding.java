/*
 * Binds the activity_register_name layout, the largest of these layouts, to twenty-one typed child
 * views plus its root ConstraintLayout. inflate either detaches the result or attaches it to a
 * given parent, then passes the root to bind. bind resolves every child id in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. The private constructor only copies its arguments into final fields, so the
 * binding holds the same view references from creation on.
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

import com.aldevia.fori.common.views.edit.CommonEdit;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

/**
 * Instances exist only through bind, which checks every field's view before construction, so no
 * public field is null.
 */
public final class ActivityRegisterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * editBirthday, editInviteCode and editNickName all share the project class CommonEdit, so the
   * lookup's cast cannot tell them apart; only their ids do.
   */
  @NonNull
  public final CommonEdit editBirthday;

  @NonNull
  public final CommonEdit editInviteCode;

  @NonNull
  public final CommonEdit editNickName;

  @NonNull
  public final AppCompatImageView ivBindImg;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivLoginTips;

  @NonNull
  public final AppCompatImageView ivMale;

  /**
   * loginFemale, loginLinear and loginMale are all LinearLayoutCompat; swapping their ids or
   * argument positions would compile and bind silently wrong.
   */
  @NonNull
  public final LinearLayoutCompat loginFemale;

  @NonNull
  public final LinearLayoutCompat loginLinear;

  @NonNull
  public final LinearLayoutCompat loginMale;

  @NonNull
  public final AppCompatTextView tvBirthdayTips;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvInviteCodeTips;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvNickNameTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOverview;

  /**
   * Declared as plain View, so the element with id view_select_birthday may be of any view class.
   */
  @NonNull
  public final View viewSelectBirthday;

  /**
   * Parameter order must match the call in bind; with eight AppCompatTextView, five
   * AppCompatImageView, three CommonEdit and three LinearLayoutCompat parameters, a misordered
   * argument is not caught by the compiler.
   */
  private ActivityRegisterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull CommonEdit editBirthday,
      @NonNull CommonEdit editInviteCode, @NonNull CommonEdit editNickName,
      @NonNull AppCompatImageView ivBindImg, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivFemale, @NonNull AppCompatImageView ivLoginTips,
      @NonNull AppCompatImageView ivMale, @NonNull LinearLayoutCompat loginFemale,
      @NonNull LinearLayoutCompat loginLinear, @NonNull LinearLayoutCompat loginMale,
      @NonNull AppCompatTextView tvBirthdayTips, @NonNull AppCompatTextView tvFemale,
      @NonNull AppCompatTextView tvInviteCodeTips, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvMale, @NonNull AppCompatTextView tvNickNameTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleOverview,
      @NonNull View viewSelectBirthday) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.editBirthday = editBirthday;
    this.editInviteCode = editInviteCode;
    this.editNickName = editNickName;
    this.ivBindImg = ivBindImg;
    this.ivCamera = ivCamera;
    this.ivFemale = ivFemale;
    this.ivLoginTips = ivLoginTips;
    this.ivMale = ivMale;
    this.loginFemale = loginFemale;
    this.loginLinear = loginLinear;
    this.loginMale = loginMale;
    this.tvBirthdayTips = tvBirthdayTips;
    this.tvFemale = tvFemale;
    this.tvInviteCodeTips = tvInviteCodeTips;
    this.tvLogin = tvLogin;
    this.tvMale = tvMale;
    this.tvNickNameTips = tvNickNameTips;
    this.tvTitle = tvTitle;
    this.tvTitleOverview = tvTitleOverview;
    this.viewSelectBirthday = viewSelectBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent is used only for
    // layout params here and the single attach happens below.
    View root = inflater.inflate(R.layout.activity_register_name, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // The views are checked after attaching, so a missing id throws with the root already in
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups stop at the first failure and report only that id. For example, if common_title,
    // edit_birthday and edit_invite_code resolve but edit_nick_name does not, id remains
    // R.id.edit_nick_name and the other seventeen lookups are skipped, even if some of them would
    // also fail.
    missingId: {
      id = R.id.common_title;
      // A view found under this id but of a class other than CommonTitle makes the implicit cast
      // throw ClassCastException instead of breaking out.
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      CommonEdit editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      CommonEdit editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.edit_nick_name;
      CommonEdit editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.iv_bind_img;
      AppCompatImageView ivBindImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBindImg == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_female;
      AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      AppCompatImageView ivLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTips == null) {
        break missingId;
      }

      id = R.id.iv_male;
      AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.login_female;
      LinearLayoutCompat loginFemale = ViewBindings.findChildViewById(rootView, id);
      if (loginFemale == null) {
        break missingId;
      }

      id = R.id.login_linear;
      LinearLayoutCompat loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.login_male;
      LinearLayoutCompat loginMale = ViewBindings.findChildViewById(rootView, id);
      if (loginMale == null) {
        break missingId;
      }

      id = R.id.tv_birthday_tips;
      AppCompatTextView tvBirthdayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTips == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_tips;
      AppCompatTextView tvInviteCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_tips;
      AppCompatTextView tvNickNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTips == null) {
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

      id = R.id.view_select_birthday;
      View viewSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBirthday == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityRegisterNameBinding((ConstraintLayout) rootView, commonTitle, editBirthday,
          editInviteCode, editNickName, ivBindImg, ivCamera, ivFemale, ivLoginTips, ivMale,
          loginFemale, loginLinear, loginMale, tvBirthdayTips, tvFemale, tvInviteCodeTips, tvLogin,
          tvMale, tvNickNameTips, tvTitle, tvTitleOverview, viewSelectBirthday);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example the name of
    // tv_login if that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
