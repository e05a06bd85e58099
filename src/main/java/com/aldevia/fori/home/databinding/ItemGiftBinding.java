/*
 * Wraps the item_gift layout and exposes seven typed child views, including a nested
 * ConstraintLayout and a ShapeTextView. Inflation always goes through bind, which resolves every
 * id against the root and fails fast with the name of the first id it cannot find. Once bind
 * returns, every public field is non-null and fixed.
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

import com.hjq.shape.view.ShapeTextView;
import com.aldevia.fori.home.R;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout. getRoot returns exactly this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSendGift;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayoutCompat lcChoose;

  @NonNull
  public final AppCompatTextView tvChooseCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSendGift, @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayoutCompat lcChoose, @NonNull AppCompatTextView tvChooseCoin,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvGiftName,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.clSendGift = clSendGift;
    this.ivGift = ivGift;
    this.lcChoose = lcChoose;
    this.tvChooseCoin = tvChooseCoin;
    this.tvCoin = tvCoin;
    this.tvGiftName = tvGiftName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the item's own root. Passing parent
    // still lets the root's XML layout params take effect.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      // The root is added to the parent only now, so attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. The first null result jumps out of the
    // block with id still naming that view.
    missingId: {
      id = R.id.cl_send_gift;
      // clSendGift is a container inside the root. Its own children, such as tv_send, are still
      // found from the root because the search covers all descendants, not only direct children.
      ConstraintLayout clSendGift = ViewBindings.findChildViewById(rootView, id);
      if (clSendGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.lc_choose;
      LinearLayoutCompat lcChoose = ViewBindings.findChildViewById(rootView, id);
      if (lcChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_coin;
      AppCompatTextView tvChooseCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // At this point all seven views were found, so the constructor receives no nulls.
      return new ItemGiftBinding((ConstraintLayout) rootView, clSendGift, ivGift, lcChoose,
          tvChooseCoin, tvCoin, tvGiftName, tvSend);
    }
    // The error names the id that failed, for example one ending in id/tv_coin when tvCoin was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
