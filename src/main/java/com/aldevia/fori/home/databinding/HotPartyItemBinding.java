/*
 * Caches the header block and the cover, location, name and time views of one hot_party_item row,
 * so a list can fill them without searching each time. Both inflate overloads inflate detached,
 * attach only on request and pass the root to bind. bind checks five ids in turn and either
 * returns a binding whose fields are all non-null or throws for the first one missing.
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
 * Binding for hot_party_item: one hot party row (cover, name, time, location) with the "hot
 * parties" header block clParty above it.
 */
public final class HotPartyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParty;

  @NonNull
  public final ShapeableImageView ivPartyCover;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPartyName;

  @NonNull
  public final AppCompatTextView tvTime;

  private HotPartyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParty,
      @NonNull ShapeableImageView ivPartyCover, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPartyName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clParty = clParty;
    this.ivPartyCover = ivPartyCover;
    this.tvLocation = tvLocation;
    this.tvPartyName = tvPartyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_party_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotPartyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_party, iv_party_cover, tv_location, tv_party_name, tv_time; the
    // first null breaks out of this block, so later ids are never searched.
    missingId: {
      id = R.id.cl_party;
      ConstraintLayout clParty = ViewBindings.findChildViewById(rootView, id);
      if (clParty == null) {
        break missingId;
      }

      id = R.id.iv_party_cover;
      ShapeableImageView ivPartyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyCover == null) {
        break missingId;
      }

      // If tv_location is absent, id now equals R.id.tv_location and the error below names it,
      // even when tv_party_name and tv_time are present.
      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      AppCompatTextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only here is the root cast; it must be a ConstraintLayout or the call fails with
      // ClassCastException.
      return new HotPartyItemBinding((ConstraintLayout) rootView, clParty, ivPartyCover, tvLocation,
          tvPartyName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
