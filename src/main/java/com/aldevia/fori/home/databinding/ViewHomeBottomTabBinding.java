/*
 * Holds the four LinearLayoutCompat children of the view_home_bottom_tab layout, with ids lc_me,
 * lc_message, lc_square and lc_topic. inflate adds the layout to a required parent and binds that
 * parent as the root. bind checks the ids in that order and stops at the first absent one,
 * throwing a NullPointerException that names it; a binding is built only when all four are
 * present.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat lcMe;

  @NonNull
  public final LinearLayoutCompat lcMessage;

  @NonNull
  public final LinearLayoutCompat lcSquare;

  @NonNull
  public final LinearLayoutCompat lcTopic;

  private ViewHomeBottomTabBinding(@NonNull View rootView, @NonNull LinearLayoutCompat lcMe,
      @NonNull LinearLayoutCompat lcMessage, @NonNull LinearLayoutCompat lcSquare,
      @NonNull LinearLayoutCompat lcTopic) {
    this.rootView = rootView;
    this.lcMe = lcMe;
    this.lcMessage = lcMessage;
    this.lcSquare = lcSquare;
    this.lcTopic = lcTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard behind @NonNull: without a parent there is nowhere to attach the views and
    // nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_home_bottom_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the error: if both lc_me and lc_topic are missing, only lc_me
      // is named.
      id = R.id.lc_me;
      LinearLayoutCompat lcMe = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcMe == null) {
        break missingId;
      }

      id = R.id.lc_message;
      LinearLayoutCompat lcMessage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcMessage == null) {
        break missingId;
      }

      id = R.id.lc_square;
      LinearLayoutCompat lcSquare = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcSquare == null) {
        break missingId;
      }

      id = R.id.lc_topic;
      LinearLayoutCompat lcTopic = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcTopic == null) {
        break missingId;
      }

      return new ViewHomeBottomTabBinding(rootView, lcMe, lcMessage, lcSquare, lcTopic);
    }
    // Turns the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
