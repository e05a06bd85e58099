/*
 * Gives typed access to the seven required children of an item_rank_sent row. These are the same
 * set of view ids and types as the item_rank binding uses, but inflated from their own layout.
 * inflate builds the tree and always ends in bind. bind checks each child in turn, reports the
 * first missing id, and otherwise constructs the binding with every field set.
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

public final class ItemRankSentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout, so
   * callers get the root without casting.
   */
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

  private ItemRankSentBinding(@NonNull ConstraintLayout rootView, @NonNull GenderView genderView,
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
  public static ItemRankSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams from the
    // parent's type but still returns the item itself. addView follows only when attachToParent is
    // true, and it throws if parent is null at that point.
    View root = inflater.inflate(R.layout.item_rank_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankSentBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // Breaking out of the block is the only way to reach the throw; a full pass returns from
    // inside it. For example, if user_tag is absent, the first six lookups succeed, id ends as
    // R.id.user_tag, and that name goes into the message.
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

      return new ItemRankSentBinding((ConstraintLayout) rootView, genderView, ivAvatar, lcEnd,
          tvName, tvRank, tvRankValue, userTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
