/*
 * Binds the activity_wallet layout to typed fields for twenty-five required child views. inflate
 * builds the tree from that layout, optionally adds it to a parent, then calls bind. bind looks up
 * each id in a fixed order, stops at the first one absent, and otherwise passes all the views to
 * the private constructor. Every public field is final and set once, and getRoot returns the
 * ConstraintLayout root the views were found under. A failed lookup throws NullPointerException
 * with the resource name of the missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind sets it to the view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Declared as AppCompatEditText, so bind casts to that type. The layout must use a compatible
   * class for edit_balance, or the cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editBalance;

  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivAliSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRequest;

  @NonNull
  public final AppCompatImageView ivWechatPay;

  @NonNull
  public final AppCompatImageView ivWechatSelect;

  @NonNull
  public final LinearLayoutCompat llTips;

  /**
   * Only looked up here. Nothing in this class sets an adapter or layout manager, so the caller
   * has to do that before any items appear.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTopUp;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvPayMethod;

  @NonNull
  public final AppCompatTextView tvRevenueTips;

  @NonNull
  public final AppCompatTextView tvRevenueValue;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsDesc;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class under
   * view_home_bg.
   */
  @NonNull
  public final View viewHomeBg;

  /**
   * Only bind calls this, after every lookup has returned non-null. The constructor itself does no
   * checks and only assigns.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAli,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clWechat,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatEditText editBalance,
      @NonNull AppCompatImageView ivAliPay, @NonNull AppCompatImageView ivAliSelect,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivRequest,
      @NonNull AppCompatImageView ivWechatPay, @NonNull AppCompatImageView ivWechatSelect,
      @NonNull LinearLayoutCompat llTips, @NonNull RecyclerView rvProduct,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceTopUp,
      @NonNull AppCompatTextView tvBalanceValue, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvList, @NonNull AppCompatTextView tvPayMethod,
      @NonNull AppCompatTextView tvRevenueTips, @NonNull AppCompatTextView tvRevenueValue,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTipsDesc,
      @NonNull AppCompatTextView tvUnit, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clBalance = clBalance;
    this.clWechat = clWechat;
    this.commonTitle = commonTitle;
    this.editBalance = editBalance;
    this.ivAliPay = ivAliPay;
    this.ivAliSelect = ivAliSelect;
    this.ivIcon = ivIcon;
    this.ivRequest = ivRequest;
    this.ivWechatPay = ivWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.llTips = llTips;
    this.rvProduct = rvProduct;
    this.tvBalance = tvBalance;
    this.tvBalanceTopUp = tvBalanceTopUp;
    this.tvBalanceValue = tvBalanceValue;
    this.tvConfirm = tvConfirm;
    this.tvList = tvList;
    this.tvPayMethod = tvPayMethod;
    this.tvRevenueTips = tvRevenueTips;
    this.tvRevenueValue = tvRevenueValue;
    this.tvTips = tvTips;
    this.tvTipsDesc = tvTipsDesc;
    this.tvUnit = tvUnit;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // attachToParent true with a null parent throws NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Every lookup goes through ViewBindings.findChildViewById with rootView, so ids are resolved under this root only;
    // views outside it are never found.
    missingId: {
      // Lookups run in field order. If both cl_ali and cl_balance were absent, only cl_ali would
      // be reported, because the first break ends the search.
      id = R.id.cl_ali;
      ConstraintLayout clAli = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_balance;
      // The cast runs right after the lookup. A view of an incompatible class under edit_balance
      // throws ClassCastException here instead of reaching the missing-view error.
      AppCompatEditText editBalance = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editBalance == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      AppCompatImageView ivAliPay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_select;
      AppCompatImageView ivAliSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAliSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_request;
      AppCompatImageView ivRequest = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRequest == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      AppCompatImageView ivWechatPay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      AppCompatImageView ivWechatSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // Cast to RecyclerView. The id must name a RecyclerView or a subclass in the layout.
      RecyclerView rvProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_top_up;
      AppCompatTextView tvBalanceTopUp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTopUp == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_list;
      AppCompatTextView tvList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      AppCompatTextView tvPayMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_revenue_tips;
      AppCompatTextView tvRevenueTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueTips == null) {
        break missingId;
      }

      id = R.id.tv_revenue_value;
      AppCompatTextView tvRevenueValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      AppCompatTextView tvTipsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      // No cast here, matching the plain View type of viewHomeBg.
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-five lookups succeed, so a
      // wrong root type throws ClassCastException here. Arguments must follow the constructor's
      // order. There are six consecutive AppCompatImageView and eleven consecutive
      // AppCompatTextView parameters, so a swap would compile and silently bind the wrong views.
      return new ActivityWalletBinding((ConstraintLayout) rootView, clAli, clBalance, clWechat,
          commonTitle, editBalance, ivAliPay, ivAliSelect, ivIcon, ivRequest, ivWechatPay,
          ivWechatSelect, llTips, rvProduct, tvBalance, tvBalanceTopUp, tvBalanceValue, tvConfirm,
          tvList, tvPayMethod, tvRevenueTips, tvRevenueValue, tvTips, tvTipsDesc, tvUnit,
          viewHomeBg);
    }
    // getResourceName maps the int id to its package:type/entry name. For example, a layout
    // without tv_unit yields a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
