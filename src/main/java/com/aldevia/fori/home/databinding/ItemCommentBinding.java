/*
 * Gives typed access to an item_comment row whose whole content is a CommentView. inflate always
 * goes through bind, so a view passed in directly and a freshly inflated one get the same null and
 * type checks. getRoot then returns the CommentView itself, with no child lookups.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldevia.fori.home.R;
import com.aldevia.fori.main.square.detail.comment.CommentView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the only view it holds, so the root itself is cast to
 * CommentView.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final CommentView rootView;

  private ItemCommentBinding(@NonNull CommentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the row detached and without parent-derived layout params,
    // so the container that shows it must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches; attaching is done by hand
    // below, which returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // With attachToParent true a null parent throws here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The root is the only view checked, so a null view fails here with a plain message rather
    // than a resource lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, so the layout's root must be a
    // CommentView or a subclass of it.
    return new ItemCommentBinding((CommentView) rootView);
  }
}
