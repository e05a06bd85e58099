/*
 * Binds the fragment_gift_page layout, whose root is a RecyclerView. The recyclerView field and
 * getRoot return that same object, and bind only null-checks and casts it without searching any
 * children.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGiftPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Aliases rootView; this binding holds one RecyclerView, stored twice.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGiftPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPageBinding bind(@NonNull View rootView) {
    // Null is rejected first with the message rootView, because the casts below would pass null
    // through without throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentGiftPageBinding((RecyclerView) rootView, recyclerView);
  }
}
