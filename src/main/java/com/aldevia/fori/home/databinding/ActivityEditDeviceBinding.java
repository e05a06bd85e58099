/*
 * Wraps the activity_edit_device layout: an editable text field, a switch, a title bar container
 * and several text views, all required children of a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves the nine ids in a fixed order and throws a NullPointerException
 * naming the first missing one. The root is cast only after every lookup succeeds, and the private
 * constructor is reached only from there, so each public field is non-null once a binding exists.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so its editable text and input settings are available without a
   * cast.
   */
  @NonNull
  public final AppCompatEditText edit;

  /**
   * SwitchCompat, so its checked state can be read and set directly.
   */
  @NonNull
  public final SwitchCompat scShow;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvModifyTips;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShowDevice;

  /**
   * Bound from id tv_titlle; the lookup uses that exact id, so the layout must keep that spelling.
   */
  @NonNull
  public final AppCompatTextView tvTitlle;

  private ActivityEditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull SwitchCompat scShow,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvLimit, @NonNull AppCompatTextView tvModifyTips,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShowDevice,
      @NonNull AppCompatTextView tvTitlle) {
    this.rootView = rootView;
    this.edit = edit;
    this.scShow = scShow;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvLimit = tvLimit;
    this.tvModifyTips = tvModifyTips;
    this.tvSave = tvSave;
    this.tvShowDevice = tvShowDevice;
    this.tvTitlle = tvTitlle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root bind expects;
    // parent, if given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_edit_device, parent, false);
    // Adds the root by hand when asked; parent must then be non-null, and the add happens before
    // bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching so the throw below can report it; with edit and
    // tv_save both absent, the message names edit.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sc_show;
      SwitchCompat scShow = ViewBindings.findChildViewById(rootView, id);
      if (scShow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_modify_tips;
      AppCompatTextView tvModifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show_device;
      AppCompatTextView tvShowDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDevice == null) {
        break missingId;
      }

      id = R.id.tv_titlle;
      AppCompatTextView tvTitlle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlle == null) {
        break missingId;
      }

      // The cast is the last step; a root that is not a ConstraintLayout throws ClassCastException
      // here even though all nine children were found.
      return new ActivityEditDeviceBinding((ConstraintLayout) rootView, edit, scShow, titleBar,
          tvCancel, tvLimit, tvModifyTips, tvSave, tvShowDevice, tvTitlle);
    }
    // Builds the message from the resource name, e.g. one ending in id/tv_save, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
