/*
 * Binds the three ShapeableImageViews of the view_visitor_avatar layout after inflate attaches
 * that layout into a given parent, which is then the root. bind looks up iv_avatar1, iv_avatar2
 * and iv_avatar3 in turn and throws naming the first one missing.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

public final class ViewVisitorAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  /**
   * Only bind calls this, after checking that all three avatars are present.
   */
  private ViewVisitorAvatarBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivAvatar1, @NonNull ShapeableImageView ivAvatar2,
      @NonNull ShapeableImageView ivAvatar3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the root argument is non-null; bind then finds the avatars among
    // parent's children.
    inflater.inflate(R.layout.view_visitor_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVisitorAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      // If only iv_avatar3 is absent, the first two lookups succeed and the exception names
      // iv_avatar3.
      id = R.id.iv_avatar3;
      ShapeableImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      return new ViewVisitorAvatarBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3);
    }
    // Resolves the int id to a resource name so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
