/*
 * Binds the activity_cp_daily layout to a root plus three required children: a CommonRecyclerView,
 * a CommonTitle and a publish image view. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves the three IDs in order and returns an instance only when all are
 * present. Otherwise it throws with the name of the first ID that is missing.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

public final class ActivityCpDailyBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivPublish;

  private ActivityCpDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull CommonTitle commonTitle,
      @NonNull AppCompatImageView ivPublish) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonTitle = commonTitle;
    this.ivPublish = ivPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that inflate
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_cp_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpDailyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break from this labeled block leaves
    // the failing ID behind. If common_recycler_view is absent, the lookups stop at once and
    // common_title is never searched.
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = (CommonRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      // Reached only when all three views were found. A layout root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityCpDailyBinding((ConstraintLayout) rootView, commonRecyclerView,
          commonTitle, ivPublish);
    }
    // Resolves the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
