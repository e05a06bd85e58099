/*
 * Binds the square detail layout to typed view references. inflate builds
 * R.layout.activity_square_detail and passes the root to bind, which resolves ten child views in a
 * fixed order and gives them to the private constructor. The first ID that cannot be found stops
 * binding with a NullPointerException carrying that ID's resource name, so a returned binding
 * never holds a null field. The references are final and are never reassigned.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySquareDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final ShapeableImageView ivEditAvatar;

  /**
   * The declared type is only View, so callers get no subclass methods from this field without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Despite its name, this field is typed as a FrameLayout, and bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout tvSend;

  @NonNull
  public final View viewHomeBg;

  /**
   * Callers cannot construct this directly; bind is the only path, and it null-checks each
   * argument before calling here.
   */
  private ActivitySquareDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clEdit,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull CommonTitle commonTitle,
      @NonNull AppCompatEditText editComment, @NonNull ShapeableImageView ivEditAvatar,
      @NonNull View line, @NonNull AppCompatTextView tvDelete, @NonNull FrameLayout tvSend,
      @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clEdit = clEdit;
    this.commonRecyclerView = commonRecyclerView;
    this.commonTitle = commonTitle;
    this.editComment = editComment;
    this.ivEditAvatar = ivEditAvatar;
    this.line = line;
    this.tvDelete = tvDelete;
    this.tvSend = tvSend;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held by this binding, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so the result is the layout's own
    // root; attachment, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_square_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run from cl_bottom to view_home_bg. For example, with edit_comment missing, four
    // views are found, id becomes R.id.edit_comment, and the exception names that entry.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      AppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.iv_edit_avatar;
      ShapeableImageView ivEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_send;
      FrameLayout tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so passing any other root type fails with a
      // ClassCastException after all ten lookups succeed.
      return new ActivitySquareDetailBinding((ConstraintLayout) rootView, clBottom, clEdit,
          commonRecyclerView, commonTitle, editComment, ivEditAvatar, line, tvDelete, tvSend,
          viewHomeBg);
    }
    // Converts the last assigned id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
