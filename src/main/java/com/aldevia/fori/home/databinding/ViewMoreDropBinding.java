/*
 * Gives access to the tv_report text view of the view_more_drop layout. inflate attaches that
 * layout to the caller's parent and binds the parent as root; bind fails with a
 * NullPointerException naming tv_report when the view is not found under the root.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMoreDropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvReport;

  private ViewMoreDropBinding(@NonNull View rootView, @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, so the lookup below works on parent rather than on a
    // separate inflated root.
    inflater.inflate(R.layout.view_more_drop, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMoreDropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_report;
      AppCompatTextView tvReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      // A null result, not an exception, marks the view as absent; the break passes control to the
      // throw after the block.
      if (tvReport == null) {
        break missingId;
      }

      return new ViewMoreDropBinding(rootView, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
