/*
 * Binds the item_user_name layout, whose root is itself an AppCompatTextView, so the binding holds
 * no child fields and getRoot returns the text view directly. bind makes no id lookups; it only
 * checks for null and casts.
 */
package com.aldevia.fori.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldevia.fori.core.R;

public final class ItemUserNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemUserNameBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatTextView, for example
    // when bind is handed a parent container instead of the inflated root.
    return new ItemUserNameBinding((AppCompatTextView) rootView);
  }
}
