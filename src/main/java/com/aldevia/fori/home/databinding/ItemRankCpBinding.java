/*
 * Holds typed references to the views of an item_rank_cp row: two avatar images, two name texts,
 * an index image, index text, an end container and a rank value. inflate creates the view tree
 * from the layout and passes its root to bind. bind finds each of the eight children by id, and
 * only when all eight exist does it build the object through the private constructor. Nothing else
 * is stored, so the binding refers to exactly the views that were inflated or passed in.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRankCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivAvatar and ivAvatar2 are both ShapeableImageView and are told apart only by their ids,
   * iv_avatar and iv_avatar2. Swapping the ids in bind would swap the two avatars without any
   * error.
   */
  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivCpIndex;

  @NonNull
  public final LinearLayoutCompat lcEnd;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvRankValue;

  private ItemRankCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatar2,
      @NonNull AppCompatImageView ivCpIndex, @NonNull LinearLayoutCompat lcEnd,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvRankValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivCpIndex = ivCpIndex;
    this.lcEnd = lcEnd;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvRankValue = tvRankValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the item root that bind
    // expects. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_rank_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankCpBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // Each lookup writes id before searching, so on a break id still names the view that was not
    // found. For example, a layout lacking both tv_index and tv_name reports tv_index, because it
    // is checked first.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_cp_index;
      AppCompatImageView ivCpIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivCpIndex == null) {
        break missingId;
      }

      id = R.id.lc_end;
      LinearLayoutCompat lcEnd = ViewBindings.findChildViewById(rootView, id);
      if (lcEnd == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_value;
      AppCompatTextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several of them share a type, so
      // the compiler cannot catch a mix-up between tvName and tvName2 or between ivAvatar and
      // ivAvatar2.
      return new ItemRankCpBinding((ConstraintLayout) rootView, ivAvatar, ivAvatar2, ivCpIndex,
          lcEnd, tvIndex, tvName, tvName2, tvRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
