/*
 * Binds the dialog_send_gift layout to eleven typed child views. inflate builds the tree from the
 * layout and passes its root to bind, which finds each child by id in declaration order. Only if
 * all are present does it build the immutable binding through the private constructor. Children
 * include a ViewPager2 and a DotsIndicator from the viewpagerdotsindicator library, both looked up
 * like the rest; this class does not link them to each other. A missing child makes bind throw
 * with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.aldevia.fori.home.R;

public final class DialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clSendBottom;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView topup;

  @NonNull
  public final AppCompatTextView tvArrow;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clSendBottom,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatTextView topup, @NonNull AppCompatTextView tvArrow,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvSend,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.clSendBottom = clSendBottom;
    this.dotsIndicator = dotsIndicator;
    this.ivCoin = ivCoin;
    this.topup = topup;
    this.tvArrow = tvArrow;
    this.tvBalance = tvBalance;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvSend = tvSend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself; with a non-null
    // parent the inflater still derives layout params from it.
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so that, on a break, the throw below reports exactly
    // which of the eleven children was the first not found.
    missingId: {
      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_send_bottom;
      ConstraintLayout clSendBottom = ViewBindings.findChildViewById(rootView, id);
      if (clSendBottom == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // If the view at R.id.dots_indicator is not a DotsIndicator, the implicit cast on this
      // assignment throws ClassCastException, not the missing-view exception.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.topup;
      AppCompatTextView topup = ViewBindings.findChildViewById(rootView, id);
      if (topup == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      AppCompatTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. Reaching the return below means all eleven children were non-null, which the
      // @NonNull fields rely on.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and fails otherwise,
      // even after every child was found.
      return new DialogSendGiftBinding((ConstraintLayout) rootView, clSelect, clSendBottom,
          dotsIndicator, ivCoin, topup, tvArrow, tvBalance, tvGift, tvGiftNum, tvSend, viewPager);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
