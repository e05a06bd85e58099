/*
 * Inflates or wraps R.layout.fragment_owned_avatar, keeping its ConstraintLayout root, a
 * CommonRecyclerView under common_recycler_view and an AppCompatTextView under tv_use. Both
 * inflate overloads finish in bind. bind looks up the two ids in sequence and either builds the
 * instance through the private constructor or throws, reporting the first id it could not find.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOwnedAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatTextView tvUse;

  private FragmentOwnedAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull AppCompatTextView tvUse) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnedAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_owned_avatar, parent, false);
    // addView is called on parent directly, so passing attachToParent true with a null parent is
    // not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnedAvatarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides the report: with neither view present, only common_recycler_view is
      // named, and tv_use is never checked.
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_use;
      // A view found under tv_use that is not an AppCompatTextView fails the implicit cast with
      // ClassCastException, not with the missing-view message.
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new FragmentOwnedAvatarBinding((ConstraintLayout) rootView, commonRecyclerView, tvUse);
    }
    // Reached only by a break; id still holds the failed id, which is turned into its full
    // package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
