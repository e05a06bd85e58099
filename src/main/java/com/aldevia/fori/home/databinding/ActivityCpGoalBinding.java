/*
 * Binds the activity_cp_goal layout to its root and three required children: a CommonRecyclerView,
 * a CommonTitle and a publish image view. inflate produces the view tree and forwards its root to
 * bind. bind searches for each ID in sequence and constructs the binding only if every view
 * exists. Otherwise it throws with the name of the first ID it could not find.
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

public final class ActivityCpGoalBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivPublish;

  private ActivityCpGoalBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCpGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When attachToParent
    // is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.activity_cp_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpGoalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID it just
    // searched. Later views are not looked up. For example, a missing iv_publish is reported even
    // though the two views before it were found.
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

      // All three views exist at this point. The root must be a ConstraintLayout, or the cast
      // fails.
      return new ActivityCpGoalBinding((ConstraintLayout) rootView, commonRecyclerView, commonTitle,
          ivPublish);
    }
    // Resolves the failing ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
