/*
 * Binds a layout whose root is itself the list view, so the binding holds only that root and no
 * child references.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final CommonRecyclerView rootView;

  private FragmentFansBinding(@NonNull CommonRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, an explicit check is the only guard, turning a null root into
    // a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a CommonRecyclerView; any other root type throws
    // ClassCastException.
    return new FragmentFansBinding((CommonRecyclerView) rootView);
  }
}
