/*
 * Turns the dialog_cp_query layout into a typed holder of its ConstraintLayout root and sixteen
 * child views, among them a UserTagView and an AlbumCardsView from other packages. Both inflate
 * overloads pass the unattached root to bind, which resolves the sixteen ids in field order and
 * stops at the first one missing. Only when all are found does the private constructor store them,
 * so every public field of a returned binding is non-null. The holder exposes the views and adds
 * no state or behaviour of its own.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;
import com.aldevia.fori.main.home.match.user.AlbumCardsView;

public final class DialogCpQueryBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ShapeableImageView ivAlbumEmptyBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AlbumCardsView ivBg;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvUserUnfollow;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final UserTagView viewUserTag;

  /**
   * Many neighbouring parameters share a type (two ConstraintLayout, two ShapeableImageView, two
   * AppCompatImageView, six AppCompatTextView), so reordering them here or in the call in bind
   * still compiles but stores views in the wrong fields; both lists must keep the same order.
   */
  private DialogCpQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clOnline,
      @NonNull FrameLayout flFollow, @NonNull ShapeableImageView ivAlbumEmptyBg,
      @NonNull ShapeableImageView ivAvatar, @NonNull AlbumCardsView ivBg,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayoutCompat lcBottom, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvOnline, @NonNull AppCompatTextView tvUserUnfollow,
      @NonNull AppCompatTextView tvVoice, @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.clName = clName;
    this.clOnline = clOnline;
    this.flFollow = flFollow;
    this.ivAlbumEmptyBg = ivAlbumEmptyBg;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFollow = ivFollow;
    this.ivVoice = ivVoice;
    this.lcBottom = lcBottom;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvOnline = tvOnline;
    this.tvUserUnfollow = tvUserUnfollow;
    this.tvVoice = tvVoice;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which is what bind has to
    // receive; parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_cp_query, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with null throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpQueryBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so with several views absent the message names the earliest,
    // e.g. cl_online before tv_city.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_online;
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.fl_follow;
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.iv_album_empty_bg;
      ShapeableImageView ivAlbumEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumEmptyBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // findChildViewById is generic, so the cast to AlbumCardsView happens at this assignment and
      // a different view type under iv_bg throws ClassCastException rather than reaching the
      // missing-view message.
      AlbumCardsView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lc_bottom;
      LinearLayoutCompat lcBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_unfollow;
      AppCompatTextView tvUserUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      UserTagView viewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes only after all sixteen lookups; a root of
      // another type fails here with ClassCastException.
      return new DialogCpQueryBinding((ConstraintLayout) rootView, clName, clOnline, flFollow,
          ivAlbumEmptyBg, ivAvatar, ivBg, ivFollow, ivVoice, lcBottom, tvCancel, tvCity, tvConfirm,
          tvOnline, tvUserUnfollow, tvVoice, viewUserTag);
    }
    // getResourceName turns the failing id into package:type/entry form, e.g. ending in
    // id/tv_voice when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
