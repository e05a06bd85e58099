/*
 * Binds the item_select_topic layout, whose root is a single AppCompatTextView with no child views
 * looked up. Both inflate overloads reach bind, which null-checks the root and casts it.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectTopicBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSelectTopicBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; the add below
    // is called on parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTopicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView throws ClassCastException.
    return new ItemSelectTopicBinding((AppCompatTextView) rootView);
  }
}
