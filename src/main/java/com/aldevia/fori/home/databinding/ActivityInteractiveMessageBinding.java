/*
 * Binds layout activity_interactive_message, with a CommonTitle, a TabLayout and a ViewPager2
 * under a ConstraintLayout root, to typed fields. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three ids in order and constructs the binding only when none
 * is missing. A missing id ends the lookup with a NullPointerException carrying that id's resource
 * name.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInteractiveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final TabLayout layoutTabMessage;

  @NonNull
  public final ViewPager2 pageMessage;

  /**
   * The arguments are assigned unchanged. The three views differ in declared type, and bind passes
   * them in declaration order.
   */
  private ActivityInteractiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull TabLayout layoutTabMessage,
      @NonNull ViewPager2 pageMessage) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.layoutTabMessage = layoutTabMessage;
    this.pageMessage = pageMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the next step, if at
    // all.
    View root = inflater.inflate(R.layout.activity_interactive_message, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true. If bind later throws, the
      // root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // The first absent id stops the lookup. A missing common_title is reported even when the
      // other two ids are also absent.
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.layout_tab_message;
      TabLayout layoutTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabMessage == null) {
        break missingId;
      }

      id = R.id.page_message;
      ViewPager2 pageMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups. A root of another class
      // throws ClassCastException here.
      return new ActivityInteractiveMessageBinding((ConstraintLayout) rootView, commonTitle,
          layoutTabMessage, pageMessage);
    }
    // The message uses the full resource name in package:type/entry form, for example ending in
    // :id/page_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
