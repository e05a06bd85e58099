/*
 * Binds fragment_square_love_new to its single required child, a CommonRecyclerView with id
 * common_recycler_view. inflate builds the tree from that layout and passes its root to bind,
 * which also works on a tree that is already inflated. bind finds the child and wraps it with the
 * root, cast to ConstraintLayout. It throws a NullPointerException if the child is absent.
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

public final class FragmentSquareLoveNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read it directly; it refers to the view found when bind ran.
   */
  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  private FragmentSquareLoveNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareLoveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and bind gets a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareLoveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_square_love_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareLoveNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing common_recycler_view jumps past the return, so no binding object is made.
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new FragmentSquareLoveNewBinding((ConstraintLayout) rootView, commonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
