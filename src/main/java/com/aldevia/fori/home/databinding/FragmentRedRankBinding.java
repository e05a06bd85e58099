/*
 * Inflates or wraps R.layout.fragment_red_rank, keeping its ConstraintLayout root, a RecyclerView
 * under red_recycler_view and an AppCompatTextView under tv_empty. Each inflate overload hands the
 * root to bind. bind resolves the two ids in order and constructs the instance only when both are
 * found; otherwise it throws with the resource name of the first absent id.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRedRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView redRecyclerView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentRedRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView redRecyclerView, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.redRecyclerView = redRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below keeps bind working on the
    // inflated root rather than on the container.
    View root = inflater.inflate(R.layout.fragment_red_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // red_recycler_view is checked first, so if both views are missing the exception names
      // red_recycler_view and never reaches tv_empty.
      id = R.id.red_recycler_view;
      RecyclerView redRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Assigning to an AppCompatTextView local casts the result, so a view with this id but a
      // different class fails with ClassCastException.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentRedRankBinding((ConstraintLayout) rootView, redRecyclerView, tvEmpty);
    }
    // id here is the one that failed; getResourceName gives its full package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
