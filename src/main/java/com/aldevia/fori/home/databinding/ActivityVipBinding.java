/*
 * Wraps the view tree of R.layout.activity_vip so callers reach its 25 child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree and passes it
 * to bind. bind resolves every required child by id and then either returns a fully populated
 * instance or throws, naming the first id it could not find. Callers need only obtain an instance
 * from inflate or bind before reading fields; nothing else depends on call order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

/**
 * Holds the root plus one reference per required child, all final and set once by the private
 * constructor. Instances come only from inflate or bind, which guarantee that no field is null.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivAliSelect;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRequest;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWechatPay;

  @NonNull
  public final AppCompatImageView ivWechatSelect;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final AppCompatTextView tvBuy;

  /**
   * Typed as an image view. bind assigns the found view to this type, so the element under
   * tv_check must be an AppCompatImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvCheck;

  @NonNull
  public final AppCompatTextView tvExpireTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSvip;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipRights;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  @NonNull
  public final View viewVipLeft;

  @NonNull
  public final View viewVipRight;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAli,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clWechat,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView ivAliPay,
      @NonNull AppCompatImageView ivAliSelect, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivRequest, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivWechatPay, @NonNull AppCompatImageView ivWechatSelect,
      @NonNull LinearLayoutCompat lcBottom, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvRights, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatImageView tvCheck, @NonNull AppCompatTextView tvExpireTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSvip,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipRights,
      @NonNull AppCompatTextView tvVipTips, @NonNull AppCompatTextView tvVipTitle,
      @NonNull View viewVipLeft, @NonNull View viewVipRight) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clBuy = clBuy;
    this.clWechat = clWechat;
    this.commonTitle = commonTitle;
    this.ivAliPay = ivAliPay;
    this.ivAliSelect = ivAliSelect;
    this.ivAvatar = ivAvatar;
    this.ivRequest = ivRequest;
    this.ivVip = ivVip;
    this.ivWechatPay = ivWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.lcBottom = lcBottom;
    this.rv = rv;
    this.rvRights = rvRights;
    this.tvBuy = tvBuy;
    this.tvCheck = tvCheck;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvSvip = tvSvip;
    this.tvVip = tvVip;
    this.tvVipRights = tvVipRights;
    this.tvVipTips = tvVipTips;
    this.tvVipTitle = tvVipTitle;
    this.viewVipLeft = viewVipLeft;
    this.viewVipRight = viewVipRight;
  }

  /**
   * Returns the same root on every call; it is the view that inflate may have added to a parent,
   * and the fields point into its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is then added
   * with parent.addView, which would throw NullPointerException on null.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. The
    // attach step is left to the explicit addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, possibly after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; it must be a ConstraintLayout whose descendants carry
   * every id checked below, or bind throws.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of id name, and each stores its id before searching so the
    // failure path can report it. Example: if cl_ali and cl_buy resolve but cl_wechat does not,
    // the break leaves id equal to R.id.cl_wechat and the remaining 22 lookups are skipped.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants,
      // returning the first match in child order; an id on the root itself would not match.
      id = R.id.cl_ali;
      ConstraintLayout clAli = ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      AppCompatImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_select;
      AppCompatImageView ivAliSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAliSelect == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_request;
      AppCompatImageView ivRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivRequest == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      AppCompatImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      AppCompatImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.lc_bottom;
      LinearLayoutCompat lcBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_rights;
      RecyclerView rvRights = ViewBindings.findChildViewById(rootView, id);
      if (rvRights == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      AppCompatTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      AppCompatTextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights;
      AppCompatTextView tvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      AppCompatTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_vip_left;
      View viewVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLeft == null) {
        break missingId;
      }

      id = R.id.view_vip_right;
      View viewVipRight = ViewBindings.findChildViewById(rootView, id);
      if (viewVipRight == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast to ConstraintLayout happens
      // last, so a root of another class fails with ClassCastException only after the children
      // were found.
      return new ActivityVipBinding((ConstraintLayout) rootView, clAli, clBuy, clWechat,
          commonTitle, ivAliPay, ivAliSelect, ivAvatar, ivRequest, ivVip, ivWechatPay,
          ivWechatSelect, lcBottom, rv, rvRights, tvBuy, tvCheck, tvExpireTime, tvName, tvSvip,
          tvVip, tvVipRights, tvVipTips, tvVipTitle, viewVipLeft, viewVipRight);
    }
    // getResourceName turns the numeric id into its package:id/name form, so for the example above
    // the name ends in id/cl_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind see a missing
    // view without any declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
