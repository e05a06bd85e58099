/*
 * Binds the layout_gift_tab layout, holding a text view and a plain View under a ConstraintLayout
 * root. The inflate overloads feed bind, which resolves both children in order and builds an
 * immutable holder, or throws naming the first missing id.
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

public final class LayoutGiftTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabName;

  /**
   * Held as plain View, so any view class carrying view_select is accepted.
   */
  @NonNull
  public final View viewSelect;

  private LayoutGiftTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabName, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params while returning the inflated view. addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tab_name;
      AppCompatTextView tabName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.view_select;
      // No cast is applied here, so the only failure for this child is a missing id.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new LayoutGiftTabBinding((ConstraintLayout) rootView, tabName, viewSelect);
    }
    // If tab_name is found but view_select is not, the message ends with a name of the form
    // package:id/view_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
