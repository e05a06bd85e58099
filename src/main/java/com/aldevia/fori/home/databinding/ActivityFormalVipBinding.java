/*
 * Binds the views of layout activity_formal_vip to typed final fields, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up each required id in
 * a fixed order and passes every result to the private constructor. It stops at the first id that
 * is absent and names it in a NullPointerException, so a returned binding never holds a null view.
 * The root must be a ConstraintLayout, because it is cast to one, returned by getRoot and exposed
 * as main.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is assigned once
 * there and then refers into the one tree rooted at rootView.
 */
public final class ActivityFormalVipBinding implements ViewBinding {
  /**
   * Callers reach this through getRoot, which narrows the declared return type from View to
   * ConstraintLayout.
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
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivAliSelect;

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

  /**
   * This is the same object as rootView. bind takes main from the cast root rather than from a
   * lookup, so main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat topLl;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatImageView tvCheck;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvVipTitle;

  @NonNull
  public final View viewVipLeft;

  @NonNull
  public final View viewVipRight;

  @NonNull
  public final LinearLayoutCompat vipTop;

  /**
   * Each argument is stored unchanged. The order must match the positional call at the end of
   * bind. Several parameters share a type (clAli, clBuy and clWechat are all ConstraintLayout), so
   * a swapped argument would still compile but bind the wrong view.
   */
  private ActivityFormalVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clBuy,
      @NonNull ConstraintLayout clWechat, @NonNull CommonTitle commonTitle,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView ivAliPay,
      @NonNull AppCompatImageView ivAliSelect, @NonNull AppCompatImageView ivRequest,
      @NonNull AppCompatImageView ivVip, @NonNull AppCompatImageView ivWechatPay,
      @NonNull AppCompatImageView ivWechatSelect, @NonNull LinearLayoutCompat lcBottom,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rv, @NonNull RecyclerView rvRights,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat topLl,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatImageView tvCheck,
      @NonNull AppCompatTextView tvVipTips, @NonNull AppCompatTextView tvVipTitle,
      @NonNull View viewVipLeft, @NonNull View viewVipRight,
      @NonNull LinearLayoutCompat vipTop) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clBuy = clBuy;
    this.clWechat = clWechat;
    this.commonTitle = commonTitle;
    this.content = content;
    this.ivAliPay = ivAliPay;
    this.ivAliSelect = ivAliSelect;
    this.ivRequest = ivRequest;
    this.ivVip = ivVip;
    this.ivWechatPay = ivWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.lcBottom = lcBottom;
    this.main = main;
    this.rv = rv;
    this.rvRights = rvRights;
    this.scrollView = scrollView;
    this.topLl = topLl;
    this.tvBuy = tvBuy;
    this.tvCheck = tvCheck;
    this.tvVipTips = tvVipTips;
    this.tvVipTitle = tvVipTitle;
    this.viewVipLeft = viewVipLeft;
    this.viewVipRight = viewVipRight;
    this.vipTop = vipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type from the root's
    // layout attributes. The false argument defers attaching, so the addView below attaches the
    // root exactly once.
    View root = inflater.inflate(R.layout.activity_formal_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach. If a required id is missing, the exception comes from here and
    // the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFormalVipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // This labeled block routes every failed lookup to the throw after it. Only a run in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both cl_ali and cl_buy are
      // absent, only cl_ali is named in the exception.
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

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The root is cast, not looked up. If it is not a ConstraintLayout, this throws
      // ClassCastException after the twelve lookups above have succeeded and before any of the
      // lookups below are tried.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayoutCompat topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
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

      id = R.id.vip_top;
      LinearLayoutCompat vipTop = ViewBindings.findChildViewById(rootView, id);
      if (vipTop == null) {
        break missingId;
      }

      // The rootView argument and main both receive the same root object. This cast repeats the
      // one made for main, so it cannot fail at this point.
      return new ActivityFormalVipBinding((ConstraintLayout) rootView, clAli, clBuy, clWechat,
          commonTitle, content, ivAliPay, ivAliSelect, ivRequest, ivVip, ivWechatPay, ivWechatSelect,
          lcBottom, main, rv, rvRights, scrollView, topLl, tvBuy, tvCheck, tvVipTips, tvVipTitle,
          viewVipLeft, viewVipRight, vipTop);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_buy
    // produces a message ending in :id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
