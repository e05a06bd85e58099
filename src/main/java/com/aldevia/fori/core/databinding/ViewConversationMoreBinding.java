/*
 * Binds the view_conversation_more layout into a given container, exposing two AppCompatTextViews,
 * tvBlack and tvReport. inflate adds the layout's views under parent and binds against parent, so
 * each call adds another set of views to the same container. bind can also wrap a container that
 * already holds them.
 */
package com.aldevia.fori.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.core.R;

public final class ViewConversationMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvReport;

  private ViewConversationMoreBinding(@NonNull View rootView, @NonNull AppCompatTextView tvBlack,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_conversation_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConversationMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. tv_black is checked before tv_report.
      id = R.id.tv_black;
      AppCompatTextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ViewConversationMoreBinding(rootView, tvBlack, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
