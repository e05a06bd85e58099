/*
 * Binds the activity_cp layout to typed fields for its nine required children: a CommonTitle, an
 * edit text, an avatar ShapeableImageView, two image views, two LinearLayoutCompat containers and
 * two text views. inflate creates the tree and hands its root to bind. bind resolves each child by
 * ID in a fixed order and builds the instance only after every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first ID it could not find. The fields are final
 * and assigned once in the private constructor, so a caller holding an instance can use any of
 * them without a null check.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

public final class ActivityCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayoutCompat lcInviter;

  @NonNull
  public final LinearLayoutCompat lcViewInviter;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityCpBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitle commonTitle,
      @NonNull AppCompatEditText edit, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayoutCompat lcInviter, @NonNull LinearLayoutCompat lcViewInviter,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.edit = edit;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivRank = ivRank;
    this.lcInviter = lcInviter;
    this.lcViewInviter = lcViewInviter;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root gets no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Attaching here would make inflate return the
    // parent, and bind would then search from the wrong view. The manual addView below attaches
    // the root after inflation instead.
    View root = inflater.inflate(R.layout.activity_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its search, and a null result jumps past the end of this
    // labeled block. The code after the block therefore knows which ID failed. For example, if
    // common_title, edit and iv_avatar resolve but iv_copy does not, the exception names the
    // iv_copy resource.
    missingId: {
      id = R.id.common_title;
      // A view that has this ID but is not a CommonTitle makes the cast throw ClassCastException;
      // only a missing view reaches the break.
      CommonTitle commonTitle = (CommonTitle) ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.lc_inviter;
      LinearLayoutCompat lcInviter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcInviter == null) {
        break missingId;
      }

      id = R.id.lc_view_inviter;
      LinearLayoutCompat lcViewInviter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lcViewInviter == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all nine views were found. The root must be a ConstraintLayout, or this
      // cast throws.
      return new ActivityCpBinding((ConstraintLayout) rootView, commonTitle, edit, ivAvatar,
          ivCopy, ivRank, lcInviter, lcViewInviter, tvId, tvName);
    }
    // getResourceName gives the readable resource name for the failing ID, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
