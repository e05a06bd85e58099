/*
 * Binds the layout_relation_user layout to nine typed children: an online-status container and its
 * text, name, location, profile and time text views, and three user views for photo, avatar and
 * tag. Callers inflate through one of the two inflate methods or pass an existing root to bind.
 * bind resolves the children one at a time in declaration order and returns only when all nine are
 * found, so every public field of a returned binding is non-null.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.user.avatar.UserAvatarView;
import com.aldevia.fori.common.views.user.photo.UserPhotoView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRelationUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, resolved by ID like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * UserPhotoView, UserAvatarView and UserTagView come from other modules, so the layout must use
   * exactly these classes, or subclasses, under the matching IDs.
   */
  @NonNull
  public final UserPhotoView userPhoto;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  @NonNull
  public final UserTagView viewUserTag;

  /**
   * Private, so an instance can only be created by bind with all nine views resolved.
   */
  private LayoutRelationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnline, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvProfile, @NonNull AppCompatTextView tvTime,
      @NonNull UserPhotoView userPhoto, @NonNull UserAvatarView viewUserAvatar,
      @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.clOnline = clOnline;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvProfile = tvProfile;
    this.tvTime = tvTime;
    this.userPhoto = userPhoto;
    this.viewUserAvatar = viewUserAvatar;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below, so parent is used only for layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_relation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. For example, if cl_online, tv_location and
    // tv_name resolve but tv_online does not, id is R.id.tv_online at the break, so the message
    // names tv_online and the remaining five lookups never run.
    missingId: {
      id = R.id.cl_online;
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // From here on the lookups return custom view classes; the ID check alone does not confirm
      // the class, so a view of another type under these IDs will not bind.
      id = R.id.user_photo;
      UserPhotoView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      UserTagView viewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRelationUserBinding((ConstraintLayout) rootView, clOnline, tvLocation, tvName,
          tvOnline, tvProfile, tvTime, userPhoto, viewUserAvatar, viewUserTag);
    }
    // getResourceName yields the package:id/entry form of the one ID left in id, so the exception
    // names exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
