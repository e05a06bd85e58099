/*
 * Holds typed references to five views of the common_recycler_view layout: an empty/error view, a
 * progress bar, the list, its swipe-refresh layout and a retry view. inflate adds the layout into
 * the caller's parent and binds against that parent, so the binding's root is the parent and no
 * separate root view is created. bind looks up each child by id in a fixed order. It either
 * returns a binding holding all five views or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;
import com.aldevia.fori.common.views.CommonRetryView;
import com.aldevia.fori.core.CommonEmptyView;

public final class CommonRecyclerViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the parent that was passed in, so getRoot()
   * returns the host view rather than anything inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonEmptyView emptyErrorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonRetryView retryView;

  private CommonRecyclerViewBinding(@NonNull View rootView,
      @NonNull CommonEmptyView emptyErrorView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CommonRetryView retryView) {
    this.rootView = rootView;
    this.emptyErrorView = emptyErrorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here by name before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent, which
    // is why bind searches parent itself.
    inflater.inflate(R.layout.common_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_error_view;
      CommonEmptyView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retry_view;
      CommonRetryView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      return new CommonRecyclerViewBinding(rootView, emptyErrorView, progress, recyclerView,
          refreshLayout, retryView);
    }
    // id still holds the lookup that failed. If only the progress bar is missing, id is
    // R.id.progress and the message ends with the name getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
