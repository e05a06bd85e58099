/*
 * Binds the item_user_feature layout, whose root is a ConstraintLayout, to twenty-one typed public
 * fields. The inflate methods create the view tree and hand it to bind. bind resolves each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * child is absent the whole bind fails, so removing or renaming one of these ids in the layout
 * makes bind throw for every caller of this class.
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
import com.aldevia.fori.main.me.view.VisitorAvatarStackView;

public final class ItemUserFeatureBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root; getRoot is the only way out, for whoever places the
   * view in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clCustomerService;

  @NonNull
  public final LinearLayoutCompat clDynamics;

  @NonNull
  public final ConstraintLayout clF;

  @NonNull
  public final LinearLayoutCompat clGift;

  @NonNull
  public final LinearLayoutCompat clSetting;

  @NonNull
  public final ConstraintLayout clVisitor;

  @NonNull
  public final AppCompatImageView ivFIcon;

  /**
   * Typed as a text view rather than an image view, so the lookup in bind and any caller code must
   * treat it as an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView ivRecharge;

  @NonNull
  public final AppCompatImageView ivVipStatus;

  @NonNull
  public final LinearLayoutCompat lcCertification;

  @NonNull
  public final LinearLayoutCompat lcCp;

  @NonNull
  public final LinearLayoutCompat lcFeature;

  @NonNull
  public final LinearLayoutCompat lcInfo;

  @NonNull
  public final LinearLayoutCompat lcInviter;

  @NonNull
  public final LinearLayoutCompat lcStore;

  @NonNull
  public final LinearLayoutCompat lcWallet;

  @NonNull
  public final AppCompatTextView lookMeOverview;

  @NonNull
  public final AppCompatTextView mineDiamond;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvVipExpireTime;

  /**
   * The layout must declare VisitorAvatarStackView, or a subclass of it, for this id, or the
   * lookup in bind fails on assignment.
   */
  @NonNull
  public final VisitorAvatarStackView visitor;

  private ItemUserFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clCustomerService, @NonNull LinearLayoutCompat clDynamics,
      @NonNull ConstraintLayout clF, @NonNull LinearLayoutCompat clGift,
      @NonNull LinearLayoutCompat clSetting, @NonNull ConstraintLayout clVisitor,
      @NonNull AppCompatImageView ivFIcon, @NonNull AppCompatTextView ivRecharge,
      @NonNull AppCompatImageView ivVipStatus, @NonNull LinearLayoutCompat lcCertification,
      @NonNull LinearLayoutCompat lcCp, @NonNull LinearLayoutCompat lcFeature,
      @NonNull LinearLayoutCompat lcInfo, @NonNull LinearLayoutCompat lcInviter,
      @NonNull LinearLayoutCompat lcStore, @NonNull LinearLayoutCompat lcWallet,
      @NonNull AppCompatTextView lookMeOverview, @NonNull AppCompatTextView mineDiamond,
      @NonNull AppCompatTextView tvBalanceValue, @NonNull AppCompatTextView tvVipExpireTime,
      @NonNull VisitorAvatarStackView visitor) {
    this.rootView = rootView;
    this.clCustomerService = clCustomerService;
    this.clDynamics = clDynamics;
    this.clF = clF;
    this.clGift = clGift;
    this.clSetting = clSetting;
    this.clVisitor = clVisitor;
    this.ivFIcon = ivFIcon;
    this.ivRecharge = ivRecharge;
    this.ivVipStatus = ivVipStatus;
    this.lcCertification = lcCertification;
    this.lcCp = lcCp;
    this.lcFeature = lcFeature;
    this.lcInfo = lcInfo;
    this.lcInviter = lcInviter;
    this.lcStore = lcStore;
    this.lcWallet = lcWallet;
    this.lookMeOverview = lookMeOverview;
    this.mineDiamond = mineDiamond;
    this.tvBalanceValue = tvBalanceValue;
    this.tvVipExpireTime = tvVipExpireTime;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers can use ConstraintLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemUserFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root gets
    // them later from whatever it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand still lets the parent supply layout params to the
    // root.
    View root = inflater.inflate(R.layout.item_user_feature, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFeatureBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching. For example, if cl_customer_service is found but
      // cl_dynamics is not, the block exits with id equal to R.id.cl_dynamics and the nineteen
      // lookups after it never run.
      id = R.id.cl_customer_service;
      // findChildViewById searches below the root and returns a generic result. The cast to the
      // declared type happens on assignment and throws ClassCastException if the layout uses an
      // incompatible class.
      LinearLayoutCompat clCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.cl_dynamics;
      LinearLayoutCompat clDynamics = ViewBindings.findChildViewById(rootView, id);
      if (clDynamics == null) {
        break missingId;
      }

      id = R.id.cl_f;
      ConstraintLayout clF = ViewBindings.findChildViewById(rootView, id);
      if (clF == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      LinearLayoutCompat clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      LinearLayoutCompat clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_visitor;
      ConstraintLayout clVisitor = ViewBindings.findChildViewById(rootView, id);
      if (clVisitor == null) {
        break missingId;
      }

      id = R.id.iv_f_icon;
      AppCompatImageView ivFIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFIcon == null) {
        break missingId;
      }

      // Like ivRecharge's field, this lookup expects a text view, and an image view declared in
      // the layout would fail here.
      id = R.id.iv_recharge;
      AppCompatTextView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      AppCompatImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.lc_certification;
      LinearLayoutCompat lcCertification = ViewBindings.findChildViewById(rootView, id);
      if (lcCertification == null) {
        break missingId;
      }

      id = R.id.lc_cp;
      LinearLayoutCompat lcCp = ViewBindings.findChildViewById(rootView, id);
      if (lcCp == null) {
        break missingId;
      }

      id = R.id.lc_feature;
      LinearLayoutCompat lcFeature = ViewBindings.findChildViewById(rootView, id);
      if (lcFeature == null) {
        break missingId;
      }

      id = R.id.lc_info;
      LinearLayoutCompat lcInfo = ViewBindings.findChildViewById(rootView, id);
      if (lcInfo == null) {
        break missingId;
      }

      id = R.id.lc_inviter;
      LinearLayoutCompat lcInviter = ViewBindings.findChildViewById(rootView, id);
      if (lcInviter == null) {
        break missingId;
      }

      id = R.id.lc_store;
      LinearLayoutCompat lcStore = ViewBindings.findChildViewById(rootView, id);
      if (lcStore == null) {
        break missingId;
      }

      id = R.id.lc_wallet;
      LinearLayoutCompat lcWallet = ViewBindings.findChildViewById(rootView, id);
      if (lcWallet == null) {
        break missingId;
      }

      id = R.id.look_me_overview;
      AppCompatTextView lookMeOverview = ViewBindings.findChildViewById(rootView, id);
      if (lookMeOverview == null) {
        break missingId;
      }

      id = R.id.mine_diamond;
      AppCompatTextView mineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mineDiamond == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      AppCompatTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire_time;
      AppCompatTextView tvVipExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExpireTime == null) {
        break missingId;
      }

      id = R.id.visitor;
      VisitorAvatarStackView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, so a swap
      // here would still compile but wire fields to the wrong views.
      return new ItemUserFeatureBinding((ConstraintLayout) rootView, clCustomerService, clDynamics,
          clF, clGift, clSetting, clVisitor, ivFIcon, ivRecharge, ivVipStatus, lcCertification, lcCp,
          lcFeature, lcInfo, lcInviter, lcStore, lcWallet, lookMeOverview, mineDiamond,
          tvBalanceValue, tvVipExpireTime, visitor);
    }
    // getResourceName turns the id into its package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The bindings in this package share this NullPointerException type and message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
