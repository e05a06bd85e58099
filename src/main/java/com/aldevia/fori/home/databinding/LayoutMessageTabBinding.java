/*
 * Binds the layout_message_tab layout, with a ConstraintLayout root, to a tag icon and a tab-name
 * text view. The two inflate methods produce the root view and hand it to bind; bind can also be
 * called directly on an already inflated root. Lookups run in a fixed order, icon first, and the
 * first missing ID ends the method with an exception instead of a binding.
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

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icMessageTag;

  @NonNull
  public final AppCompatTextView messageTabName;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private LayoutMessageTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icMessageTag, @NonNull AppCompatTextView messageTabName) {
    this.rootView = rootView;
    this.icMessageTag = icMessageTag;
    this.messageTabName = messageTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root by hand; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when ic_message_tag is present but
    // message_tab_name is not, the break leaves id at R.id.message_tab_name.
    missingId: {
      id = R.id.ic_message_tag;
      AppCompatImageView icMessageTag = ViewBindings.findChildViewById(rootView, id);
      if (icMessageTag == null) {
        break missingId;
      }

      id = R.id.message_tab_name;
      AppCompatTextView messageTabName = ViewBindings.findChildViewById(rootView, id);
      if (messageTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMessageTabBinding((ConstraintLayout) rootView, icMessageTag, messageTabName);
    }
    // getResourceName yields the package:id/entry form, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
