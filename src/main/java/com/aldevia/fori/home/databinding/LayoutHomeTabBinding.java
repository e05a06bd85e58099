/*
 * Binds the layout_home_tab layout, whose root is a ConstraintLayout, to typed fields for a
 * tab-name text view and a tag icon. Both inflate methods end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up each child by ID in a fixed order
 * and builds an instance only when every lookup succeeds, so a returned binding always has
 * non-null fields.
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

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTabName;

  @NonNull
  public final AppCompatImageView icHomeTag;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private LayoutHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeTabName, @NonNull AppCompatImageView icHomeTag) {
    this.rootView = rootView;
    this.homeTabName = homeTabName;
    this.icHomeTag = icHomeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. parent, when given,
    // still supplies the layout parameters, but a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the ID of the first child not
    // found, here home_tab_name before ic_home_tag.
    missingId: {
      id = R.id.home_tab_name;
      AppCompatTextView homeTabName = ViewBindings.findChildViewById(rootView, id);
      if (homeTabName == null) {
        break missingId;
      }

      id = R.id.ic_home_tag;
      AppCompatImageView icHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutHomeTabBinding((ConstraintLayout) rootView, homeTabName, icHomeTag);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
