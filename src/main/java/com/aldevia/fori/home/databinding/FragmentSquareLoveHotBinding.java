/*
 * Binds fragment_square_love_hot, which must contain a CommonRecyclerView with id
 * common_recycler_view under a ConstraintLayout root. Calls flow from either inflate overload into
 * bind. bind performs the lookup and either builds the binding or throws, so a returned binding
 * never holds a null view.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSquareLoveHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  private FragmentSquareLoveHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind; it does no new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentSquareLoveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareLoveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. Attaching
    // happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_square_love_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareLoveHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      return new FragmentSquareLoveHotBinding((ConstraintLayout) rootView, commonRecyclerView);
    }
    // id is common_recycler_view here because it is the only id looked up. getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
