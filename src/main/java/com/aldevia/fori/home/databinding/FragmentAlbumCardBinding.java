/*
 * Wraps a layout whose only view is its root, a ShapeableImageView, so the binding exposes nothing
 * beyond getRoot and the usual inflate and bind entry points.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlbumCardBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private FragmentAlbumCardBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is the only guard, and it
    // throws with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a ShapeableImageView, for
    // example a root taken from a different layout.
    return new FragmentAlbumCardBinding((ShapeableImageView) rootView);
  }
}
