/*
 * Turns the dialog_choose layout into a typed holder of its ConstraintLayout root and four child
 * views, one of them a WheelView. The inflate overloads both end in bind, which finds each child
 * by id under the root and only then calls the private constructor, so every field is set and
 * non-null.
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

import com.aldevia.fori.home.R;
import com.zyyoona7.wheel.WheelView;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final WheelView linkagePicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private DialogChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull WheelView linkagePicker,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.linkagePicker = linkagePicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View the layout's root, not parent; attaching, if asked
    // for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.linkage_picker;
      // findChildViewById is generic, so the result is cast to WheelView at this assignment; a
      // view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      WheelView linkagePicker = ViewBindings.findChildViewById(rootView, id);
      if (linkagePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and runs only once all four children were
      // found.
      return new DialogChooseBinding((ConstraintLayout) rootView, clTitle, linkagePicker, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
