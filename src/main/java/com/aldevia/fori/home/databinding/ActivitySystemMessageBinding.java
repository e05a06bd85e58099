/*
 * Binds the system message layout to its two children, a CommonRecyclerView and a CommonTitle.
 * inflate builds R.layout.activity_system_message and passes the root to bind, which finds each
 * child by ID and builds the binding only if both are present. Otherwise it throws a
 * NullPointerException whose message is the missing ID's resource name.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * The constructor is private and stores references that bind has already checked for null.
   */
  private ActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull CommonTitle commonTitle) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attachment is done
    // manually below.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // common_recycler_view is checked first. If both views are absent, the exception names only
    // common_recycler_view, because the block exits at the first miss.
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new ActivitySystemMessageBinding((ConstraintLayout) rootView, commonRecyclerView,
          commonTitle);
    }
    // The resource name here is taken from whatever id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
