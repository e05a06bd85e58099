/*
 * Binds the activity_webview layout to typed fields. inflate builds the tree and calls bind, which
 * finds six child views by id and throws NullPointerException at the first one missing. Otherwise
 * bind hands the views to the private constructor. The root appears twice: bind passes the same
 * ConstraintLayout to both the private rootView_ that getRoot returns and the public rootView
 * field.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps it apart from the public rootView field. getRoot reads this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Not looked up by id. bind sets it to the root passed in, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final View titleDiv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView backIv, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleCl,
      @NonNull View titleDiv, @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.backIv = backIv;
    this.progressIndicator = progressIndicator;
    this.rootView = rootView;
    this.titleCl = titleCl;
    this.titleDiv = titleDiv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // Requires a non-null parent when attachToParent is true, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after back_iv and progress_indicator are found, but before the
      // remaining ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_cl;
      ConstraintLayout titleCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.title_div;
      // Kept as plain View, so no cast is applied.
      View titleDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleDiv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Only found and cast here. No WebView settings or clients are configured in this class.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root instance, once cast here and once as
      // rootLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, backIv, progressIndicator,
          rootLayout, titleCl, titleDiv, titleTv, webView);
    }
    // Reports the first id whose lookup returned null, using its resource name rather than the int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
