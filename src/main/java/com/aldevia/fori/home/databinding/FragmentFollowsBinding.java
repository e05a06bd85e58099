/*
 * Binds the fragment_follows layout, whose root is itself the CommonRecyclerView, so bind needs no
 * child lookups and only checks for null and casts.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFollowsBinding implements ViewBinding {
  @NonNull
  private final CommonRecyclerView rootView;

  private FragmentFollowsBinding(@NonNull CommonRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowsBinding bind(@NonNull View rootView) {
    // The check is explicit despite the @NonNull annotation, since Java callers can still pass
    // null; it fails fast with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a CommonRecyclerView.
    return new FragmentFollowsBinding((CommonRecyclerView) rootView);
  }
}
