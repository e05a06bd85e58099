/*
 * Wraps the item_wallet_product layout, holding a ConstraintLayout clCoin, two AppCompatImageView
 * and three AppCompatTextView children of a ConstraintLayout root. Either inflate overload
 * produces the root view and passes it to bind. bind resolves all six children in order and builds
 * an immutable holder, or throws a NullPointerException naming the first id it cannot find.
 * getRoot returns that root unchanged.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type is guaranteed by the cast in bind, which throws
   * for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCoin is a nested ConstraintLayout found beneath the root, not the root itself, so it is
   * looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivGiftDiamond;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemWalletProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull AppCompatImageView ivDiamond,
      @NonNull AppCompatImageView ivGiftDiamond, @NonNull AppCompatTextView tvCoins,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.ivDiamond = ivDiamond;
    this.ivGiftDiamond = ivGiftDiamond;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. Layout params then come
    // only from the layout's own root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the view the parent's layout params without adding it,
    // so bind gets the inflated view. Attaching happens through addView only when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Lookups follow source order, and the first null breaks out with id still set. For example,
    // if cl_coin and iv_diamond are present but iv_gift_diamond is not, the later checks never
    // run.
    missingId: {
      id = R.id.cl_coin;
      ConstraintLayout clCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_diamond;
      AppCompatImageView ivGiftDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftDiamond == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      AppCompatTextView tvCoins = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemWalletProductBinding((ConstraintLayout) rootView, clCoin, ivDiamond,
          ivGiftDiamond, tvCoins, tvDiscount, tvPrice);
    }
    // Builds the message from the resource name of the failing id, for example a name of the form
    // package:id/iv_gift_diamond for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
