/*
 * Binds the layout_common_empty_error layout, which is inflated straight into a container supplied
 * by the caller rather than into a root of its own. inflate adds the layout's views to parent and
 * then binds against parent, so the ImageView and text view are found inside parent and getRoot
 * returns that parent.
 */
package com.aldevia.fori.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.core.R;

public final class LayoutCommonEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivErrorEmpty;

  @NonNull
  public final AppCompatTextView tvError;

  private LayoutCommonEmptyErrorBinding(@NonNull View rootView, @NonNull ImageView ivErrorEmpty,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.ivErrorEmpty = ivErrorEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views need a container to go into; this check fails with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_common_empty_error, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonEmptyErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error_empty;
      ImageView ivErrorEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      // Lookups run in field order, so when both views are missing the exception reports
      // iv_error_empty, the first one tried.
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutCommonEmptyErrorBinding(rootView, ivErrorEmpty, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
