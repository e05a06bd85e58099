/*
 * Binds fragment_square_follow, a layout with one required child: a CommonRecyclerView with id
 * common_recycler_view. Both inflate overloads end in bind, which finds that child, casts the root
 * to ConstraintLayout and returns a binding. A missing child gives a NullPointerException instead
 * of a half-filled binding.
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

public final class FragmentSquareFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once construction succeeds, because bind never reaches the constructor when the
   * lookup gives null.
   */
  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  private FragmentSquareFollowBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSquareFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and bind receives a
    // standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match that parent.
    // The root stays detached until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_square_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any failure here leaves id equal to common_recycler_view, so the
    // message always names that view.
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      return new FragmentSquareFollowBinding((ConstraintLayout) rootView, commonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
