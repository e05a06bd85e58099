/*
 * Binds the topic screen layout: a search area, a horizontal-or-other RecyclerView and a
 * CommonRecyclerView, plus two plain background and spacer views. inflate builds
 * R.layout.activity_topic and sends the root to bind, which resolves eight children in a fixed
 * order. The private constructor is reached only when all eight are found; the first miss throws a
 * NullPointerException naming that ID. The stored references are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * This field is typed as an AppCompatTextView, not an image view, and bind casts it to that
   * type.
   */
  @NonNull
  public final AppCompatTextView ivSearch;

  /**
   * A plain RecyclerView, unlike topicRv, which uses the project's CommonRecyclerView type.
   */
  @NonNull
  public final RecyclerView topHotTopic;

  /**
   * Typed as a bare View; only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final CommonRecyclerView topicRv;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final View viewHomeBg;

  /**
   * Each argument has already passed a null check in bind before it reaches this constructor.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText editSearch,
      @NonNull AppCompatTextView ivSearch, @NonNull RecyclerView topHotTopic,
      @NonNull View topView, @NonNull CommonRecyclerView topicRv,
      @NonNull AppCompatTextView tvSearch, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.topHotTopic = topHotTopic;
    this.topView = topView;
    this.topicRv = topicRv;
    this.tvSearch = tvSearch;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no attachment happens and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order runs cl_search, edit_search, iv_search, top_hot_topic, top_view, topic_rv,
    // tv_search, view_home_bg. For example, if top_view is missing, four lookups succeed before id
    // settles on R.id.top_view.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatTextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.top_hot_topic;
      RecyclerView topHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (topHotTopic == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_rv;
      CommonRecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new ActivityTopicBinding((ConstraintLayout) rootView, clSearch, editSearch, ivSearch,
          topHotTopic, topView, topicRv, tvSearch, viewHomeBg);
    }
    // Reports the ID's resource name rather than its integer, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
