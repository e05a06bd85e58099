/*
 * Binds the layout_square_tab layout, a ConstraintLayout root with one square-name text view. The
 * inflate methods create the root and call bind, which finds that single child by ID and either
 * returns the binding or throws with the ID's resource name.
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

public final class LayoutSquareTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSquareName;

  /**
   * Private, so an instance exists only after bind has found the text view.
   */
  private LayoutSquareTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSquareName) {
    this.rootView = rootView;
    this.tvSquareName = tvSquareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_square_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareTabBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only mean tv_square_name is missing, so that is always
    // the ID reported.
    missingId: {
      id = R.id.tv_square_name;
      AppCompatTextView tvSquareName = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSquareTabBinding((ConstraintLayout) rootView, tvSquareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
