/*
 * Binds layout activity_gift, with a divider view, a TabLayout, a CommonTitle top bar and a
 * ViewPager2, to typed fields. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind checks the four ids in a fixed order and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonTitle topBar;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The arguments are stored as given. Only bind calls this constructor, after all four lookups
   * have succeeded.
   */
  private ActivityGiftBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TabLayout tabLayout, @NonNull CommonTitle topBar, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred here so that the addView below is the only attach. Passing parent
    // still yields layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // id is updated before each lookup. If line is found but tab_layout is not, id holds
      // R.id.tab_layout when the block breaks, and the message ends with :id/tab_layout.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      CommonTitle topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new ActivityGiftBinding((ConstraintLayout) rootView, line, tabLayout, topBar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
