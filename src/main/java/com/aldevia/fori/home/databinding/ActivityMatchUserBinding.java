/*
 * Holds typed references to the views of the activity_match_user layout, covering the title bar,
 * avatar, album cards, follow controls, voice row, city and online labels, user tag and bottom
 * bar. Both inflate overloads create the view tree and pass its root to bind. bind fetches each of
 * the seventeen required children in a fixed order and builds the holder only if all are present.
 * The first missing one ends the lookup, and its resource name is put in a NullPointerException.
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
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;
import com.aldevia.fori.main.home.match.user.AlbumCardsView;

/**
 * Every field is final and assigned once in the private constructor, so a holder's references
 * never change after bind returns them.
 */
public final class ActivityMatchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ShapeableImageView ivAlbumEmptyBg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as the custom AlbumCardsView, not as an image view, despite the iv prefix; bind casts
   * the found view to this type.
   */
  @NonNull
  public final AlbumCardsView ivBg;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat lcBottom;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvUserUnfollow;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final UserTagView viewUserTag;

  /**
   * Private, so holders come only from bind, which checks that every argument was found before
   * calling this.
   */
  private ActivityMatchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clOnline,
      @NonNull CommonTitle commonTitle, @NonNull FrameLayout flFollow,
      @NonNull ShapeableImageView ivAlbumEmptyBg, @NonNull ShapeableImageView ivAvatar,
      @NonNull AlbumCardsView ivBg, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivConfirm, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayoutCompat lcBottom,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvUserUnfollow, @NonNull AppCompatTextView tvVoice,
      @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.clName = clName;
    this.clOnline = clOnline;
    this.commonTitle = commonTitle;
    this.flFollow = flFollow;
    this.ivAlbumEmptyBg = ivAlbumEmptyBg;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivFollow = ivFollow;
    this.ivVoice = ivVoice;
    this.lcBottom = lcBottom;
    this.tvCity = tvCity;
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
  public static ActivityMatchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    // Adding to parent afterwards reproduces attachment when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchUserBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it names the view that was not found, not
    // one that was.
    int id;
    missingId: {
      // Lookups go in declaration order; if both cl_name and tv_city were absent, only cl_name
      // would be reported, because the first break skips the rest.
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

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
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
      // The found view is assigned to an AlbumCardsView variable, so a view of another type under
      // iv_bg would fail the cast here rather than return null.
      AlbumCardsView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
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

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      // Reached only after all seventeen lookups succeed; the root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMatchUserBinding((ConstraintLayout) rootView, clName, clOnline, commonTitle,
          flFollow, ivAlbumEmptyBg, ivAvatar, ivBg, ivCancel, ivConfirm, ivFollow, ivVoice,
          lcBottom, tvCity, tvOnline, tvUserUnfollow, tvVoice, viewUserTag);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
