/*
 * Binds the fragment_me layout to seven typed views under a ConstraintLayout root: two nested
 * ConstraintLayouts, a CommonRecyclerView, two image views, a text view and a plain View. Both
 * inflate overloads end in bind. bind resolves the ids in declaration order and either builds a
 * holder of final, non-null fields or throws for the first id with no view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatImageView ivEditInfo;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvDataProgress;

  /**
   * Typed as plain View, so bind accepts any view class under view_home_bg.
   */
  @NonNull
  public final View viewHomeBg;

  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditInfo, @NonNull ConstraintLayout clTop,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull AppCompatImageView ivEditInfo,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatTextView tvDataProgress,
      @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clEditInfo = clEditInfo;
    this.clTop = clTop;
    this.commonRecyclerView = commonRecyclerView;
    this.ivEditInfo = ivEditInfo;
    this.ivSetting = ivSetting;
    this.tvDataProgress = tvDataProgress;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the add below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break jumps straight to the throw with id unchanged; for example, if cl_top is missing,
    // cl_edit_info has been found and id is R.id.cl_top, so the throw names cl_top and the five
    // later ids are never tried.
    missingId: {
      id = R.id.cl_edit_info;
      ConstraintLayout clEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEditInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_edit_info;
      AppCompatImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_data_progress;
      AppCompatTextView tvDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDataProgress == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root must be a ConstraintLayout or this cast
      // fails.
      return new FragmentMeBinding((ConstraintLayout) rootView, clEditInfo, clTop,
          commonRecyclerView, ivEditInfo, ivSetting, tvDataProgress, viewHomeBg);
    }
    // Resolves the failed integer id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
