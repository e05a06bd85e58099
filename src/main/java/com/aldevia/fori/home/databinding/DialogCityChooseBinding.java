/*
 * Turns the dialog_city_choose layout into a typed holder of its ConstraintLayout root and four
 * child views, with a LinkagePickerView under the linkage_picker id. Inflation goes through bind,
 * which looks up all four children by id before the private constructor builds the holder, so a
 * returned binding has no null fields.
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
import com.zyyoona7.picker.LinkagePickerView;

public final class DialogCityChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinkagePickerView linkagePicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  private DialogCityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinkagePickerView linkagePicker,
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
  public static DialogCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_city_choose, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityChooseBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.linkage_picker;
      // DialogChooseBinding reads the same linkage_picker id as a WheelView; each binding looks
      // only inside its own root, so the types do not clash, but the layout behind this one must
      // hold a LinkagePickerView there or the cast at this assignment throws ClassCastException.
      LinkagePickerView linkagePicker = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogCityChooseBinding((ConstraintLayout) rootView, clTitle, linkagePicker,
          tvCancel, tvSave);
    }
    // The name comes from id, which still holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
