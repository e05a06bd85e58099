/*
 * Inflates or wraps the item_vip_product layout and keeps typed references to its ConstraintLayout
 * cl and five AppCompatTextView children, so callers never repeat id lookups. Both inflate
 * overloads end in bind, which resolves every child once and throws if any is absent. After
 * construction every field is final, and getRoot returns the same view that bind was given.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipProductBinding implements ViewBinding {
  /**
   * Assigned only from bind's argument. bind casts that argument, so the layout root must be a
   * ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvInstantPrice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  private ItemVipProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvInstantPrice, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOriginalPrice) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvInstantPrice = tvInstantPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid together with false. With true, inflate would call addView on
    // the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets LayoutInflater build layout params from the parent.
    // The call still returns the inflated view rather than the parent, which is what bind expects.
    // Callers who pass attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the code after the block knows which view was missing. Reaching the return means all six
    // children were found.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_instant_price;
      AppCompatTextView tvInstantPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstantPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      return new ItemVipProductBinding((ConstraintLayout) rootView, cl, tvAmount, tvDiscount,
          tvInstantPrice, tvName, tvOriginalPrice);
    }
    // getResourceName turns the numeric id into a readable name. For example, if cl is found but
    // tv_amount is not, the message ends with a name of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
