/*
 * Wraps an inflated activity_search_topic layout in an object holding its search bar container,
 * text entry, search controls, list and two plain views. The inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind resolves every id in order and builds the
 * object, or throws, naming the first missing id.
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

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * Despite its prefix, iv_search is bound here as an AppCompatTextView, so a layout that makes it
   * an image view fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView ivSearch;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final View viewHomeBg;

  private ActivitySearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull CommonRecyclerView commonRecyclerView,
      @NonNull AppCompatEditText editSearch, @NonNull AppCompatTextView ivSearch,
      @NonNull View topView, @NonNull AppCompatTextView tvSearch, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.commonRecyclerView = commonRecyclerView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.topView = topView;
    this.tvSearch = tvSearch;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so the value handed to bind is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_topic, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTopicBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id holding that id. Only when all seven lookups succeed does
    // the method return from inside the block.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // The root must itself be a ConstraintLayout; this cast is checked only after every child
      // lookup has passed.
      return new ActivitySearchTopicBinding((ConstraintLayout) rootView, clSearch,
          commonRecyclerView, editSearch, ivSearch, topView, tvSearch, viewHomeBg);
    }
    // Reports only the first missing id in lookup order. For example, with both top_view and
    // view_home_bg absent, top_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
