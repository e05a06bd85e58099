/*
 * Binds the layout_featured_tab layout, holding an AppCompatTextView and an AppCompatImageView
 * under a ConstraintLayout root. Either inflate overload hands the inflated root to bind. bind
 * looks up both children, returns an immutable holder, or throws naming the first missing id.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFeaturedTabBinding implements ViewBinding {
  /**
   * Always the view passed to bind, so its ConstraintLayout type depends on the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView featuredTabName;

  @NonNull
  public final AppCompatImageView icFeaturedTag;

  private LayoutFeaturedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView featuredTabName, @NonNull AppCompatImageView icFeaturedTag) {
    this.rootView = rootView;
    this.featuredTabName = featuredTabName;
    this.icFeaturedTag = icFeaturedTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the result is the tab view
    // itself. Passing attachToParent true also requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_featured_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Breaking out of the labelled block leaves id set to the failed lookup. With
    // featured_tab_name missing, ic_featured_tag is never checked.
    missingId: {
      id = R.id.featured_tab_name;
      AppCompatTextView featuredTabName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (featuredTabName == null) {
        break missingId;
      }

      id = R.id.ic_featured_tag;
      AppCompatImageView icFeaturedTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFeaturedTag == null) {
        break missingId;
      }

      return new LayoutFeaturedTabBinding((ConstraintLayout) rootView, featuredTabName,
          icFeaturedTag);
    }
    // The message ends with a name of the form package:id/featured_tab_name when the text view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
