/*
 * Gives typed access to the views of the dialog_common layout, whose root must be a
 * ConstraintLayout: two WeightTextView labels for title and cancel, a content text, a confirm
 * LinearLayoutCompat and a confirm text. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and fails with a NullPointerException naming the first missing one.
 */
package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;
import com.aldevia.fori.common.views.textView.WeightTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeightTextView cancelTv;

  @NonNull
  public final LinearLayoutCompat confirmLinear;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final WeightTextView title;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeightTextView cancelTv, @NonNull LinearLayoutCompat confirmLinear,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatTextView content,
      @NonNull WeightTextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmLinear = confirmLinear;
    this.confirmTv = confirmTv;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored because there is no parent to
    // build params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and
    // inflate returns the new root, not parent; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // Passing attachToParent as true with a null parent fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Assigning id before every lookup is what keeps the final message accurate; moving a lookup
    // above its id assignment would report the previous id.
    missingId: {
      id = R.id.cancel_tv;
      WeightTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_linear;
      LinearLayoutCompat confirmLinear = ViewBindings.findChildViewById(rootView, id);
      if (confirmLinear == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      WeightTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException even when all children were found.
      return new DialogCommonBinding((ConstraintLayout) rootView, cancelTv, confirmLinear,
          confirmTv, content, title);
    }
    // For an id that is not a known resource, getResourceName throws Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
