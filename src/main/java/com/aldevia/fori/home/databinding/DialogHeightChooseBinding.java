/*
 * Turns the dialog_height_choose layout into a typed holder of its ConstraintLayout root and six
 * child views, including a RulerView from the common views package. inflate hands the unattached
 * root to bind, which checks all six ids in order and throws on the first one absent; only then
 * does the private constructor fill the non-null fields.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.RulerView;
import com.aldevia.fori.home.R;

public final class DialogHeightChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Declared as plain View, so any view type under the line id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Callable only from bind, after all six views were found.
   */
  private DialogHeightChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View line, @NonNull RulerView rulerView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.line = line;
    this.rulerView = rulerView;
    this.tvCancel = tvCancel;
    this.tvHeight = tvHeight;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root for bind; attaching is left to the
    // addView below, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_height_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightChooseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      // The generic lookup casts to RulerView at this assignment, so a view of another type under
      // ruler_view throws ClassCastException, not the missing-view error.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails this cast only
      // after all six children were found.
      return new DialogHeightChooseBinding((ConstraintLayout) rootView, clTitle, line, rulerView,
          tvCancel, tvHeight, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
