package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aldevia.fori.common.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the merge-style view_user_avatar layout (avatar image, voice bar, online dot and its
 * border) inflated into UserAvatarView.
 */
public final class ViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View viewBottomVoice;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewOnlineBorder;

  private ViewUserAvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull View viewBottomVoice, @NonNull View viewOnline, @NonNull View viewOnlineBorder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.viewBottomVoice = viewBottomVoice;
    this.viewOnline = viewOnline;
    this.viewOnlineBorder = viewOnlineBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.view_bottom_voice;
      View viewBottomVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomVoice == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.view_online_border;
      View viewOnlineBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineBorder == null) {
        break missingId;
      }

      return new ViewUserAvatarBinding(rootView, ivAvatar, viewBottomVoice, viewOnline,
          viewOnlineBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
