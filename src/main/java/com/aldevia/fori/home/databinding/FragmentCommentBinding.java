/*
 * Binds the comment screen's layout to typed view references: a list, plus an input row with an
 * avatar, a text field and a send control, two containers and a divider. Both inflate methods end
 * in bind, and callers may also pass an already inflated root to bind directly. bind looks up
 * every child once and stores it in a final field, so the object holds no state beyond these
 * references.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class FragmentCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final ShapeableImageView ivEditAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout tvSend;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clEdit,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull AppCompatEditText editComment,
      @NonNull ShapeableImageView ivEditAvatar, @NonNull View line, @NonNull FrameLayout tvSend) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clEdit = clEdit;
    this.commonRecyclerView = commonRecyclerView;
    this.editComment = editComment;
    this.ivEditAvatar = ivEditAvatar;
    this.line = line;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it without attaching,
    // so the root is added only once, by the next step; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id
    // holding the first view not found; lookups stop at that first miss.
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

      id = R.id.tv_send;
      FrameLayout tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentCommentBinding((ConstraintLayout) rootView, clBottom, clEdit,
          commonRecyclerView, editComment, ivEditAvatar, line, tvSend);
    }
    // Turns the numeric id into a resource name for the message, e.g. a layout lacking tv_send
    // fails naming that id after the six earlier lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
