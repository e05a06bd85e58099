/*
 * Turns the activity_common_edit layout into an object with one typed field per required child
 * view. Both inflate overloads build the view tree and pass its root to bind. bind looks up seven
 * child views by ID, one after another, and either returns an instance that holds all of them or
 * throws. The private constructor sets every field once, so an instance exists only when each
 * lookup succeeded. Callers get the whole tree through getRoot and reach the single widgets
 * through the public final fields.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ActivityCommonEditBinding implements ViewBinding {
  /**
   * The layout root stays private and is exposed only through getRoot, typed as the
   * ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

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
  public final AppCompatTextView tvTitlle;

  private ActivityCommonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvLimit,
      @NonNull AppCompatTextView tvModifyTips, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitlle) {
    this.rootView = rootView;
    this.edit = edit;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvLimit = tvLimit;
    this.tvModifyTips = tvModifyTips;
    this.tvSave = tvSave;
    this.tvTitlle = tvTitlle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate returns the parent, not the
    // layout root, when it attaches. bind must receive the layout's own root. The parent still
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the code stores the ID in id. A null result breaks out of this labeled
    // block, so the code after it reports the first ID that failed, in lookup order. For example,
    // if edit is found but title_bar is not, id holds R.id.title_bar when the message is built.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_modify_tips;
      AppCompatTextView tvModifyTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_titlle;
      AppCompatTextView tvTitlle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. If the layout root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      return new ActivityCommonEditBinding((ConstraintLayout) rootView, edit, titleBar, tvCancel,
          tvLimit, tvModifyTips, tvSave, tvTitlle);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
