package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;
import com.aldevia.fori.common.views.textView.WeightTextView;

/**
 * Binds the dialog_privacy layout: title, content and two WeightTextView buttons under a
 * ConstraintLayout root.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeightTextView cancelTv;

  @NonNull
  public final WeightTextView confirmTv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final WeightTextView title;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeightTextView cancelTv, @NonNull WeightTextView confirmTv,
      @NonNull AppCompatTextView content, @NonNull WeightTextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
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
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without adding the view; adding
    // happens only below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null is the one named in the thrown message.
    missingId: {
      id = R.id.cancel_tv;
      WeightTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      WeightTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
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

      // Both buttons here are WeightTextView, unlike DialogCommonBinding whose confirm is an
      // AppCompatTextView.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, cancelTv, confirmTv, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
