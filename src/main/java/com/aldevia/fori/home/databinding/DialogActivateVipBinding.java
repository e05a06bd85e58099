/*
 * Holds typed references to the 23 child views that bind finds in the dialog_activate_vip layout,
 * so callers reach them as fields instead of calling findViewById again. Instances come only from
 * bind. bind can be called on an already inflated view, or reached through inflate, which inflates
 * the layout and then calls bind. bind checks each id in a fixed order and throws an exception
 * naming the first one that is absent, so a returned object never holds a null field. The root
 * must be a ConstraintLayout, and getRoot hands it back unchanged.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is assigned once by the private constructor, which only bind calls.
 */
public final class DialogActivateVipBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, reached by callers through the ViewBinding
   * interface's getRoot.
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
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivAliSelect;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatImageView ivWechatPay;

  @NonNull
  public final AppCompatImageView ivWechatSelect;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  @NonNull
  public final LinearLayoutCompat llSvip;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvBuy;

  /**
   * tvCancel and tvCheck are typed as AppCompatImageView rather than as text views, so only image
   * APIs apply to them.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatImageView tvCheck;

  @NonNull
  public final AppCompatTextView tvSvip;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipTips;

  /**
   * No checks are needed here because bind has already proven every argument non-null before
   * calling it, and that is what backs the NonNull annotations on the fields.
   */
  private DialogActivateVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clBuy,
      @NonNull ConstraintLayout clWechat, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView ivAliPay, @NonNull AppCompatImageView ivAliSelect,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatImageView ivWechatPay, @NonNull AppCompatImageView ivWechatSelect,
      @NonNull LinearLayoutCompat lcBottom, @NonNull LinearLayoutCompat llSvip,
      @NonNull LinearLayoutCompat llVip, @NonNull RecyclerView rv, @NonNull LinearLayoutCompat title,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatImageView tvCancel, @NonNull AppCompatImageView tvCheck,
      @NonNull AppCompatTextView tvSvip, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipTips) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clBuy = clBuy;
    this.clWechat = clWechat;
    this.content = content;
    this.ivAliPay = ivAliPay;
    this.ivAliSelect = ivAliSelect;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.ivWechatPay = ivWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.lcBottom = lcBottom;
    this.llSvip = llSvip;
    this.llVip = llVip;
    this.rv = rv;
    this.title = title;
    this.top = top;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvSvip = tvSvip;
    this.tvType = tvType;
    this.tvVip = tvVip;
    this.tvVipTips = tvVipTips;
  }

  /**
   * Returns the same object on every call. After the two-argument inflate with attachToParent
   * true, this is also the child that was just added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root element are not turned into layout
   * parameters, and the view is left detached.
   */
  @NonNull
  public static DialogActivateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so layout parameters can be generated for the root;
   * attach is always false. Inflating with attach true would return the parent, but bind needs the
   * layout's own root.
   */
  @NonNull
  public static DialogActivateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activate_vip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogActivateVipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup either assigns its local and continues or breaks out of this block. The block
    // ends in a return, so the code after it runs only in the missing-view case.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      id = R.id.cl_ali;
      // The result is cast to the declared local type on assignment, so a view of a different
      // class fails with ClassCastException rather than with the missing-view message.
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

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.ll_svip;
      LinearLayoutCompat llSvip = ViewBindings.findChildViewById(rootView, id);
      if (llSvip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayoutCompat title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatImageView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      AppCompatTextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned non-null. The lookup order decides which
      // id is named when several are absent: with both cl_buy and rv missing, the message names
      // cl_buy because its check breaks first.
      return new DialogActivateVipBinding((ConstraintLayout) rootView, clAli, clBuy, clWechat,
          content, ivAliPay, ivAliSelect, ivTop, ivType, ivWechatPay, ivWechatSelect, lcBottom,
          llSvip, llVip, rv, title, top, tvBuy, tvCancel, tvCheck, tvSvip, tvType, tvVip,
          tvVipTips);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into a
    // readable resource name for the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
