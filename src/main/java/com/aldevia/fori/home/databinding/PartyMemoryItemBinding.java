/*
 * Binds the party memory item layout. inflate builds the tree from R.layout.party_memory_item, and
 * bind looks up six child views in a fixed order, throwing on the first one that is absent.
 * Holders are built only through bind, so each public field is non-null. getRoot gives the
 * ConstraintLayout root to place in a list or screen.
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

public final class PartyMemoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMemoryCover;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvMemoryTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * This field is a plain View, so any view with the view_box ID passes bind.
   */
  @NonNull
  public final View viewBox;

  /**
   * The constructor is private, and bind is the only path to it, after bind has found all six
   * views.
   */
  private PartyMemoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMemoryCover, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvMemoryTitle,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBox) {
    this.rootView = rootView;
    this.ivMemoryCover = ivMemoryCover;
    this.tvDate = tvDate;
    this.tvLength = tvLength;
    this.tvMemoryTitle = tvMemoryTitle;
    this.tvTime = tvTime;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyMemoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyMemoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // container without adding the view. addView below attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.party_memory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyMemoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view. For example, if
    // iv_memory_cover, tv_date and tv_length exist but tv_memory_title does not, id equals
    // R.id.tv_memory_title when the block exits.
    missingId: {
      id = R.id.iv_memory_cover;
      ShapeableImageView ivMemoryCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemoryCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_length;
      AppCompatTextView tvLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_memory_title;
      AppCompatTextView tvMemoryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_box;
      View viewBox = ViewBindings.findChildViewById(rootView, id);
      if (viewBox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a ConstraintLayout.
      return new PartyMemoryItemBinding((ConstraintLayout) rootView, ivMemoryCover, tvDate,
          tvLength, tvMemoryTitle, tvTime, viewBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
