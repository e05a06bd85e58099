/*
 * Wraps an inflated item_rank row in an object whose public fields point at its seven required
 * children: gender view, avatar, end container, name, rank, rank value and user tag. Callers
 * either inflate the layout, which ends in bind, or pass an existing root straight to bind. bind
 * resolves the children one by one and builds the object only when all are found, so each field is
 * non-null for the binding's whole life.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.core.gender.GenderView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenderView genderView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat lcEnd;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankValue;

  @NonNull
  public final UserTagView userTag;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull GenderView genderView,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat lcEnd,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRankValue, @NonNull UserTagView userTag) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.ivAvatar = ivAvatar;
    this.lcEnd = lcEnd;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRankValue = tvRankValue;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
    // no LayoutParams to become, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. The lookups run in a fixed order, so if both tv_name and tv_rank are
    // missing, only tv_name is reported.
    missingId: {
      id = R.id.gender_view;
      GenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lc_end;
      LinearLayoutCompat lcEnd = ViewBindings.findChildViewById(rootView, id);
      if (lcEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      AppCompatTextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      id = R.id.user_tag;
      UserTagView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout. A root of another
      // type passed to bind throws ClassCastException here, after all children were found.
      return new ItemRankBinding((ConstraintLayout) rootView, genderView, ivAvatar, lcEnd, tvName,
          tvRank, tvRankValue, userTag);
    }
    // getResourceName turns the numeric id into its resource name, in the form package:id/entry,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
