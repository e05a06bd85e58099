/*
 * Gives typed access to eleven views of the dialog_apply_filter layout: three RecyclerViews, two
 * image views and six text views. bind looks up each id below the root in a fixed order and throws
 * with the resource name of the first one it cannot find. Otherwise it wraps the found views
 * together with the root, which must be a ConstraintLayout. inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind, so both routes yield an object whose fields
 * are never null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogApplyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * attrTagRv, genderRv and loveStateRv are only located here. No adapter or layout manager is set
   * in this class, so they show nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView attrTagRv;

  @NonNull
  public final RecyclerView genderRv;

  @NonNull
  public final AppCompatImageView ivAttrTag;

  @NonNull
  public final AppCompatImageView ivLoveState;

  @NonNull
  public final RecyclerView loveStateRv;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyTitle;

  @NonNull
  public final AppCompatTextView tvAttrTagTitle;

  /**
   * In this layout tv_cancel is an AppCompatTextView, whereas the tv_cancel bound by
   * DialogActivateVipBinding and DialogApplyFormalBinding is an image view, so the same id maps to
   * different widget classes per layout.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final AppCompatTextView tvLoveStateTitle;

  /**
   * Only bind calls this constructor, after checking every argument, so the fields need no null
   * checks of their own.
   */
  private DialogApplyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attrTagRv, @NonNull RecyclerView genderRv,
      @NonNull AppCompatImageView ivAttrTag, @NonNull AppCompatImageView ivLoveState,
      @NonNull RecyclerView loveStateRv, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvApplyTitle, @NonNull AppCompatTextView tvAttrTagTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvGenderTitle,
      @NonNull AppCompatTextView tvLoveStateTitle) {
    this.rootView = rootView;
    this.attrTagRv = attrTagRv;
    this.genderRv = genderRv;
    this.ivAttrTag = ivAttrTag;
    this.ivLoveState = ivLoveState;
    this.loveStateRv = loveStateRv;
    this.tvApply = tvApply;
    this.tvApplyTitle = tvApplyTitle;
    this.tvAttrTagTitle = tvAttrTagTitle;
    this.tvCancel = tvCancel;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLoveStateTitle = tvLoveStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_filter, parent, false);
    // Attaching happens here rather than in the inflater, because inflating with attach true would
    // return the parent, while bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyFilterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if gender_rv and tv_cancel are both missing, the exception
      // names gender_rv, the earlier of the two.
      id = R.id.attr_tag_rv;
      RecyclerView attrTagRv = ViewBindings.findChildViewById(rootView, id);
      if (attrTagRv == null) {
        break missingId;
      }

      id = R.id.gender_rv;
      RecyclerView genderRv = ViewBindings.findChildViewById(rootView, id);
      if (genderRv == null) {
        break missingId;
      }

      id = R.id.iv_attr_tag;
      AppCompatImageView ivAttrTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAttrTag == null) {
        break missingId;
      }

      id = R.id.iv_love_state;
      AppCompatImageView ivLoveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveState == null) {
        break missingId;
      }

      id = R.id.love_state_rv;
      RecyclerView loveStateRv = ViewBindings.findChildViewById(rootView, id);
      if (loveStateRv == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      AppCompatTextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_attr_tag_title;
      AppCompatTextView tvAttrTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_love_state_title;
      AppCompatTextView tvLoveStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveStateTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogApplyFilterBinding((ConstraintLayout) rootView, attrTagRv, genderRv,
          ivAttrTag, ivLoveState, loveStateRv, tvApply, tvApplyTitle, tvAttrTagTitle, tvCancel,
          tvGenderTitle, tvLoveStateTitle);
    }
    // This runs only after a break, with id holding the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
