/*
 * Turns the dialog_cp_inviter layout into a typed holder of its ConstraintLayout root and a single
 * ViewPager2, reached through inflate or bind; bind throws instead of returning a holder when the
 * pager is missing.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldevia.fori.home.R;

public final class DialogCpInviterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogCpInviterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.dialog_cp_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpInviterBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here, after the pager was found.
      return new DialogCpInviterBinding((ConstraintLayout) rootView, viewPager2);
    }
    // Example: without a view_pager2 child, id is R.id.view_pager2 and the message ends in its
    // package:id/view_pager2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
