/*
 * Binds the inviter card layout to typed references: avatar and album background images, a name
 * area, online, city and voice rows, a follow control, a user tag, and cancel and confirm actions.
 * Callers either use one of the two inflate methods or hand an inflated root to bind, and both
 * routes end in bind. bind resolves all sixteen children in a fixed order and builds the object
 * only when every one is present. After that the fields are final, so the binding never
 * re-resolves views; a layout change needs a new binding.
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

public final class FragmentCpInviterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of this view found by bind.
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

  /**
   * Typed as AlbumCardsView, so the view with id iv_bg in the layout must be that class or a
   * subclass.
   */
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

  /**
   * Like ivBg, the view with id view_user_tag must be a UserTagView for bind to succeed.
   */
  @NonNull
  public final UserTagView viewUserTag;

  private FragmentCpInviterBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCpInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by the explicit addView below,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_cp_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpInviterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any lookup that returns null breaks out
    // with id still set to that lookup's resource id.
    missingId: {
      // Setting id before each search keeps the failure message accurate, e.g. if tv_city is
      // missing but all ten earlier views exist, the break leaves id equal to R.id.tv_city.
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
      // findChildViewById infers its return type from the assignment, so a view with this id but a
      // different class fails with ClassCastException here rather than breaking to the missing-id
      // path.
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

      // Only reachable after all sixteen lookups are non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentCpInviterBinding((ConstraintLayout) rootView, clName, clOnline, flFollow,
          ivAlbumEmptyBg, ivAvatar, ivBg, ivFollow, ivVoice, lcBottom, tvCancel, tvCity, tvConfirm,
          tvOnline, tvUserUnfollow, tvVoice, viewUserTag);
    }
    // Converts the id left by the failed lookup into its resource name so the thrown message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
