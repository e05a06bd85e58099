/*
 * Binds the layout_red_tab_item layout to a tab-name text view and a selection view under a
 * ConstraintLayout root. The inflate methods create the root and pass it to bind, which finds the
 * two children in order and builds the binding only when both are present; otherwise it throws
 * naming the first one it could not find.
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

public final class LayoutRedTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabName;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses under
   * view_select.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Private, so every instance has already passed bind's lookups.
   */
  private LayoutRedTabItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRedTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only and attaches by hand below; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_red_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so the break reports tab_name when that lookup fails, and
    // view_select when only the second one does.
    missingId: {
      id = R.id.tab_name;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutRedTabItemBinding((ConstraintLayout) rootView, tabName, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
