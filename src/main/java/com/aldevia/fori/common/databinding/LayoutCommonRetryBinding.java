/*
 * Holds typed references to the retry layout's error icon, retry text, network-error text and a
 * ConstraintLayout with the id retry. inflate adds the layout's views into the given parent and
 * binds against that parent, so the root is the caller's view, not one created here. bind resolves
 * the four ids in order and throws a NullPointerException naming the first one missing.
 */
package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;

public final class LayoutCommonRetryBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent; the retry field is a
   * separate child found by id.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorRetry;

  @NonNull
  public final ConstraintLayout retry;

  @NonNull
  public final AppCompatTextView tvNetError;

  private LayoutCommonRetryBinding(@NonNull View rootView, @NonNull AppCompatImageView errorIcon,
      @NonNull AppCompatTextView errorRetry, @NonNull ConstraintLayout retry,
      @NonNull AppCompatTextView tvNetError) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorRetry = errorRetry;
    this.retry = retry;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name here, since the annotation alone does not stop it at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent when parent is non-null, so the views to look up live under
    // parent.
    inflater.inflate(R.layout.layout_common_retry, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonRetryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_retry;
      AppCompatTextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.retry;
      ConstraintLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      AppCompatTextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      return new LayoutCommonRetryBinding(rootView, errorIcon, errorRetry, retry, tvNetError);
    }
    // If the layout lacks error_retry, for example, id is R.id.error_retry when the block exits,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
