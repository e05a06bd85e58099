/*
 * Binds five views of the view_user_activity layout, which inflate adds straight into a
 * caller-given parent that then serves as the root. bind fetches clActivity, clEmpty, rvActivity,
 * tvAdd and tvTips by id in that order, stopping at the first one absent and throwing a
 * NullPointerException naming it; otherwise it returns a binding whose fields all hold found
 * views.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ViewUserActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Stores the views as given; bind is its only caller and passes only views it has checked for
   * null.
   */
  private ViewUserActivityBinding(@NonNull View rootView, @NonNull ConstraintLayout clActivity,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView rvActivity,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clActivity = clActivity;
    this.clEmpty = clEmpty;
    this.rvActivity = rvActivity;
    this.tvAdd = tvAdd;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is caught here explicitly, before any
    // inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_activity, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break below skips the return and lands on the throw after the block, with id still set
    // to the view just looked up.
    missingId: {
      id = R.id.cl_activity;
      ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewUserActivityBinding(rootView, clActivity, clEmpty, rvActivity, tvAdd, tvTips);
    }
    // getResourceName maps the int id to its full resource name, e.g. one ending in id/rv_activity
    // when rvActivity was missing, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
