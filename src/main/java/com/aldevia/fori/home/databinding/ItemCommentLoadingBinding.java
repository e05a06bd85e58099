/*
 * Looks up the spinner, the empty text and the retry text of the item_comment_loading row once and
 * keeps them in final fields, so callers toggle them without searching again. Inflation always
 * runs without attaching, adds the row to the parent only on request, and ends in bind, where a
 * missing child or a root that is not a ConstraintLayout stops construction with an exception.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldevia.fori.home.R;

/**
 * Binding for R.layout.item_comment_loading, the footer row of a comment list: a spinner, a retry
 * button and an empty message.
 */
public final class ItemCommentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvRetry;

  private ItemCommentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvRetry) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLoadingBinding bind(@NonNull View rootView) {
    // id is advanced before each lookup, so when the nested checks fall through it names the first
    // view not found: with progress present but tv_empty absent, the message names tv_empty and
    // tv_retry is never searched.
    int id = R.id.progress;
    String missing;
    // View.findViewById also matches the root itself and searches the whole tree below it.
    ProgressBar progress = rootView.findViewById(id);
    if (progress != null) {
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty != null) {
        id = R.id.tv_retry;
        AppCompatTextView tvRetry = rootView.findViewById(id);
        if (tvRetry != null) {
          return new ItemCommentLoadingBinding((ConstraintLayout) rootView, progress, tvEmpty, tvRetry);
        }
      }
    }
    missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
