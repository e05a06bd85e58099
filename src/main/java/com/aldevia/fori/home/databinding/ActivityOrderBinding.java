/*
 * Binds the activity_order layout, exposing its title bar, its list view, and a date row with its
 * text. Both inflate overloads inflate the layout and hand the root to bind. bind resolves the
 * four required children by ID and returns a holder, or throws naming the first ID it could not
 * find.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CommonRecyclerView instance taken from common_recycler_view; its adapter and contents are set
   * by whoever uses this holder.
   */
  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayoutCompat lcDate;

  @NonNull
  public final AppCompatTextView tvDate;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerView commonRecyclerView, @NonNull CommonTitle commonTitle,
      @NonNull LinearLayoutCompat lcDate, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonTitle = commonTitle;
    this.lcDate = lcDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being fetched so the failure path after the labeled block can
    // name it.
    int id;
    missingId: {
      id = R.id.common_recycler_view;
      CommonRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // lc_date and tv_date are fetched separately, so a missing date text fails even when its row
      // is present.
      id = R.id.lc_date;
      LinearLayoutCompat lcDate = ViewBindings.findChildViewById(rootView, id);
      if (lcDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Only reached when all four views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityOrderBinding((ConstraintLayout) rootView, commonRecyclerView, commonTitle,
          lcDate, tvDate);
    }
    // For example, a layout without tv_date leaves id at R.id.tv_date, and that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
