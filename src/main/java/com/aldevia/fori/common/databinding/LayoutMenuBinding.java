/*
 * Binds the layout_menu content, a single AppCompatTextView named menuTv, after inflating it into
 * a caller's parent; the parent then serves as the binding's root.
 */
package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView menuTv;

  private LayoutMenuBinding(@NonNull View rootView, @NonNull AppCompatTextView menuTv) {
    this.rootView = rootView;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so each call on the same parent adds another set of views.
    inflater.inflate(R.layout.layout_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failure here can only be a missing R.id.menu_tv.
    missingId: {
      id = R.id.menu_tv;
      AppCompatTextView menuTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTv == null) {
        break missingId;
      }

      // rootView is kept as given, so no cast constrains its type.
      return new LayoutMenuBinding(rootView, menuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
