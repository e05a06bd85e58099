/*
 * Binds the layout_store_item_tab layout, a ConstraintLayout root with one store-item-name text
 * view. Either inflate method creates the root and passes it to bind, which resolves the text view
 * by ID and returns the binding, or throws naming the ID when the view is absent.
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

public final class LayoutStoreItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStoreItemName;

  /**
   * Private, so the text view field is set only after bind has found it.
   */
  private LayoutStoreItemTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStoreItemName) {
    this.rootView = rootView;
    this.tvStoreItemName = tvStoreItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_store_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so on break id is always R.id.tv_store_item_name.
    missingId: {
      id = R.id.tv_store_item_name;
      AppCompatTextView tvStoreItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutStoreItemTabBinding((ConstraintLayout) rootView, tvStoreItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
