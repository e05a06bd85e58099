/*
 * Provides the cover image, name and time views of one history_party_item cell. The two inflate
 * methods differ only in whether a parent is given; both inflate without attaching and finish in
 * bind. bind looks the three children up in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first absent id.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for history_party_item: one past party (cover, name, date), two to a row.
 */
public final class HistoryPartyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPartyCover;

  @NonNull
  public final AppCompatTextView tvPartyName;

  @NonNull
  public final AppCompatTextView tvPartyTime;

  private HistoryPartyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPartyCover, @NonNull AppCompatTextView tvPartyName,
      @NonNull AppCompatTextView tvPartyTime) {
    this.rootView = rootView;
    this.ivPartyCover = ivPartyCover;
    this.tvPartyName = tvPartyName;
    this.tvPartyTime = tvPartyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // that parent, and the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.history_party_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPartyItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and lands on the error path with id still set to the view
    // that was missing; for example, a layout lacking tv_party_time throws after the first two
    // lookups succeed.
    missingId: {
      id = R.id.iv_party_cover;
      ShapeableImageView ivPartyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyCover == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      AppCompatTextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_party_time;
      AppCompatTextView tvPartyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyTime == null) {
        break missingId;
      }

      return new HistoryPartyItemBinding((ConstraintLayout) rootView, ivPartyCover, tvPartyName,
          tvPartyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
