/*
 * Binds the user gift layout, whose root is a LinearLayoutCompat holding one UserGiftView. inflate
 * builds the tree from R.layout.user_gift_delegate, and bind finds the gift view and wraps it with
 * the root.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.aldevia.fori.home.R;
import com.aldevia.fori.main.me.delegate.gift.UserGiftView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserGiftDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All behaviour of this view lives in UserGiftView, and this holder only exposes it.
   */
  @NonNull
  public final UserGiftView viewGift;

  private UserGiftDelegateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserGiftView viewGift) {
    this.rootView = rootView;
    this.viewGift = viewGift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGiftDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGiftDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_gift_delegate, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGiftDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_gift;
      UserGiftView viewGift = (UserGiftView) ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat, unlike the ConstraintLayout roots of the
      // neighbouring bindings, and any other root type throws ClassCastException.
      return new UserGiftDelegateBinding((LinearLayoutCompat) rootView, viewGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
