/*
 * Binds the dialog_select_topic layout. inflate creates the view tree and passes its root to bind,
 * which finds seven required children by id, one after another, and hands them with the root to
 * the private constructor. The field set matches the join-people binding, but ivSearch is typed as
 * a text view here. A missing child makes bind throw with that child's resource name, and no
 * partial binding is returned.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.CommonRecyclerView;
import com.aldevia.fori.home.R;

public final class DialogSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CommonRecyclerView commonRecyclerView;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * Declared as AppCompatTextView, so the view with R.id.iv_search in this layout must be a text
   * view or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivSearch;

  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull CommonRecyclerView commonRecyclerView,
      @NonNull AppCompatEditText editSearch, @NonNull AppCompatTextView ivSearch,
      @NonNull AppCompatImageView tvClose, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.commonRecyclerView = commonRecyclerView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.tvClose = tvClose;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the result's root stays free-standing until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root so bind can
    // search it; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_topic, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw; id keeps the value of
    // the step that failed.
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
      // findChildViewById is generic, so the type expected here is set by this local's declaration
      // and checked by an implicit cast.
      AppCompatTextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogSelectTopicBinding((ConstraintLayout) rootView, clSearch, commonRecyclerView,
          editSearch, ivSearch, tvClose, tvSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
