/*
 * Gives typed access to the views of the system-message layout. The inflate methods build the view
 * tree from R.layout.layout_system_message and pass its root to bind. bind finds the seven child
 * views by ID and only then calls the private constructor. Callers reach the views through the
 * public final fields, and getRoot returns the ConstraintLayout to add to a screen or list. Each
 * bind call returns a new holder for the given tree.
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

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDynamic;

  /**
   * This field is a plain View, so it has no image or text API, and any view with the line ID
   * passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView notifyTime;

  @NonNull
  public final AppCompatTextView publishContent;

  @NonNull
  public final AppCompatTextView publishDate;

  @NonNull
  public final AppCompatTextView rejectionReason;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private so that instances come only from bind, which has already found
   * every argument.
   */
  private LayoutSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDynamic, @NonNull View line,
      @NonNull AppCompatTextView notifyTime, @NonNull AppCompatTextView publishContent,
      @NonNull AppCompatTextView publishDate, @NonNull AppCompatTextView rejectionReason,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.ivDynamic = ivDynamic;
    this.line = line;
    this.notifyTime = notifyTime;
    this.publishContent = publishContent;
    this.publishDate = publishDate;
    this.rejectionReason = rejectionReason;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout parameters, and attaching is done by hand
    // below. When attachToParent is true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a labeled block, and id is set before each one, so a null result breaks
    // out with id naming that view. For example, if iv_dynamic and line exist but notify_time is
    // absent, the third check exits with id equal to R.id.notify_time.
    missingId: {
      id = R.id.iv_dynamic;
      AppCompatImageView ivDynamic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notify_time;
      AppCompatTextView notifyTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyTime == null) {
        break missingId;
      }

      id = R.id.publish_content;
      AppCompatTextView publishContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishContent == null) {
        break missingId;
      }

      id = R.id.publish_date;
      AppCompatTextView publishDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.rejection_reason;
      AppCompatTextView rejectionReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectionReason == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a ConstraintLayout, and the
      // child casts above do the same for a view of the wrong type.
      return new LayoutSystemMessageBinding((ConstraintLayout) rootView, ivDynamic, line,
          notifyTime, publishContent, publishDate, rejectionReason, title);
    }
    // getResourceName turns the int ID into its full name, for example one ending in
    // id/notify_time, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
