/*
 * Binds the activity_cp_intimacy layout, whose only required child is a CommonTitle. inflate
 * creates the tree and passes its root to bind. bind returns an instance when the title view is
 * present and throws, naming the ID, when it is not.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

public final class ActivityCpIntimacyBinding implements ViewBinding {
  /**
   * The private layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  private ActivityCpIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; addView attaches it when requested.
    View root = inflater.inflate(R.layout.activity_cp_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpIntimacyBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block, so the null check throws directly.
    int id = R.id.common_title;
    CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
    if (commonTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityCpIntimacyBinding((ConstraintLayout) rootView, commonTitle);
  }
}
