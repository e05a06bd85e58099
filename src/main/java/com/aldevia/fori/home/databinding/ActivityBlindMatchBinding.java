/*
 * Gives the blind-match screen typed access to the four views in R.layout.activity_blind_match:
 * two image views, the title view and a text view. bind looks each up by id and builds the binding
 * only when all four are present. Otherwise it throws a NullPointerException naming the absent
 * one.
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

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final, so the four views stay the ones found at bind time.
 */
public final class ActivityBlindMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView cancelMatch;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatTextView tvMatching;

  /**
   * Only reachable from bind, after every argument has been checked for null.
   */
  private ActivityBlindMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView cancelMatch,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatTextView tvMatching) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cancelMatch = cancelMatch;
    this.commonTitle = commonTitle;
    this.tvMatching = tvMatching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent here, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_blind_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bgIv, cancelMatch, commonTitle, tvMatching in that order, and the first null ends
   * the search.
   */
  @NonNull
  public static ActivityBlindMatchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cancel_match;
      AppCompatImageView cancelMatch = ViewBindings.findChildViewById(rootView, id);
      if (cancelMatch == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.tv_matching;
      AppCompatTextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        // Reaching this break means the other three were found, so the message names only
        // tv_matching.
        break missingId;
      }

      // Casts the root, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityBlindMatchBinding((ConstraintLayout) rootView, bgIv, cancelMatch,
          commonTitle, tvMatching);
    }
    // For example, a missing cancel_match gives a message ending in "id/cancel_match".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
