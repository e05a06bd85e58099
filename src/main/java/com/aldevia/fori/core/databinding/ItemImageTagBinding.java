/*
 * Wraps the item_image_tag layout, exposing its root ConstraintLayout and the AppCompatImageView
 * with id iv_tag. inflate builds the view tree and delegates to bind, which resolves ivTag once
 * and fails fast if the layout lacks it.
 */
package com.aldevia.fori.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.core.R;

public final class ItemImageTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  private ItemImageTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, so
    // they are dropped; the three-argument form keeps them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTagBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child here. If iv_tag is missing, control leaves the block, and
    // the exception message names it through getResourceName, in the form package:id/iv_tag.
    missingId: {
      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemImageTagBinding((ConstraintLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
