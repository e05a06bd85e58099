/*
 * Wraps the item_invite_user layout and exposes five typed child views. Both inflate overloads
 * create the view tree and hand its root to bind. bind resolves each id under the root and either
 * builds the immutable binding or throws naming the missing id.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

public final class ItemInviteUserBinding implements ViewBinding {
  /**
   * Root view of the item. getRoot returns it, and bind casts the given view to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView ivInviteTime;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes already-resolved views, so it never performs lookups itself.
   */
  private ItemInviteUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView ivInviteTime,
      @NonNull AppCompatTextView tvInviteTitle, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivInviteTime = ivInviteTime;
    this.tvInviteTitle = tvInviteTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on passing false here. Attaching
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break from any step leaves id holding the id that was
    // not found.
    missingId: {
      // The child with id cl is distinct from the root. findChildViewById searches below the root
      // and does not return the root itself.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_invite_time;
      // The ivInviteTime lookup is typed as AppCompatTextView, so the view with id iv_invite_time
      // must be a text view or the cast fails with ClassCastException.
      AppCompatTextView ivInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      AppCompatTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemInviteUserBinding((ConstraintLayout) rootView, cl, ivAvatar, ivInviteTime,
          tvInviteTitle, tvName);
    }
    // Converts the stored id into its resource name so the exception says which view was missing,
    // e.g. one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
