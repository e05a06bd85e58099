/*
 * Connects an item_recommend_user card to its ten required child views, including attributeView,
 * clOnline, online, tvOnline, local, tvProfile, and the user avatar, photo and tag views. inflate
 * creates the card from the layout and passes its root to bind. bind looks up each child by id in
 * a fixed order and throws on the first one that is absent. Unlike the other item bindings here,
 * the root is a CardView, so getRoot returns that type and bind casts to it.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.user.avatar.UserAvatarView;
import com.aldevia.fori.common.views.user.photo.UserPhotoView;
import com.aldevia.fori.core.attribute.AttributeView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AttributeView attributeView;

  /**
   * clOnline is found like the other children. The lookup searches the whole subtree under each
   * direct child of the root, so a view nested inside clOnline would still be found.
   */
  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final AppCompatImageView ivRecommendHome;

  @NonNull
  public final AppCompatTextView local;

  /**
   * Typed as a plain View, so any view class in the layout with the id online satisfies bind.
   */
  @NonNull
  public final View online;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  @NonNull
  public final UserPhotoView viewUserPhoto;

  @NonNull
  public final UserTagView viewUserTag;

  private ItemRecommendUserBinding(@NonNull CardView rootView,
      @NonNull AttributeView attributeView, @NonNull ConstraintLayout clOnline,
      @NonNull AppCompatImageView ivRecommendHome, @NonNull AppCompatTextView local,
      @NonNull View online, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvProfile, @NonNull UserAvatarView viewUserAvatar,
      @NonNull UserPhotoView viewUserPhoto, @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.clOnline = clOnline;
    this.ivRecommendHome = ivRecommendHome;
    this.local = local;
    this.online = online;
    this.tvOnline = tvOnline;
    this.tvProfile = tvProfile;
    this.viewUserAvatar = viewUserAvatar;
    this.viewUserPhoto = viewUserPhoto;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card rather than the parent, while the
    // card's layout_ attributes still become the parent's LayoutParams. addView attaches it only
    // on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id already
    // set. For example, if view_user_photo is missing, the first eight lookups pass, id holds
    // R.id.view_user_photo and the message names it, while view_user_tag is never searched.
    missingId: {
      id = R.id.attribute_view;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.cl_online;
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.iv_recommend_home;
      AppCompatImageView ivRecommendHome = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendHome == null) {
        break missingId;
      }

      id = R.id.local;
      AppCompatTextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.online;
      View online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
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

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_photo;
      UserPhotoView viewUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPhoto == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      UserTagView viewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      // A rootView that is not a CardView makes this cast throw ClassCastException, but only after
      // all ten lookups have succeeded.
      return new ItemRecommendUserBinding((CardView) rootView, attributeView, clOnline,
          ivRecommendHome, local, online, tvOnline, tvProfile, viewUserAvatar, viewUserPhoto,
          viewUserTag);
    }
    // The id is turned into its resource name, so the exception names the missing view, for
    // example one ending in id/tv_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
