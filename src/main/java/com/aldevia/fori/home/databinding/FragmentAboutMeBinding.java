/*
 * Binds the views of the fragment_about_me layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an existing root view straight to bind. bind
 * looks up every required child by id in a fixed order. Only when all of them are present does it
 * build the binding; the first absent view aborts with a NullPointerException naming its resource.
 * Once built, each field holds the same view instance for the life of the binding, and getRoot
 * returns the layout's top-level ConstraintLayout.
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
import com.aldevia.fori.main.me.delegate.album.UserAlbumView;
import com.aldevia.fori.main.me.delegate.gift.UserGiftView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, and every field is non-null once an instance exists.
 */
public final class FragmentAboutMeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCpAvatar;

  @NonNull
  public final AppCompatImageView ivCpImage;

  @NonNull
  public final ShapeableImageView ivCpUserAvatar;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final LinearLayoutCompat lc1;

  @NonNull
  public final LinearLayoutCompat lc2;

  @NonNull
  public final LinearLayoutCompat lc3;

  @NonNull
  public final LinearLayoutCompat lc4;

  @NonNull
  public final AppCompatTextView tvAttribute;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCp;

  @NonNull
  public final AppCompatTextView tvCpTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvLoveOrientation;

  @NonNull
  public final AppCompatTextView tvMbti;

  @NonNull
  public final AppCompatTextView tvProfileInfo;

  @NonNull
  public final AppCompatTextView tvUserAttribute;

  @NonNull
  public final AppCompatTextView tvUserBirthday;

  @NonNull
  public final AppCompatTextView tvUserCity;

  @NonNull
  public final AppCompatTextView tvUserEnterTime;

  @NonNull
  public final AppCompatTextView tvUserHeight;

  @NonNull
  public final AppCompatTextView tvUserLoveOrientation;

  @NonNull
  public final AppCompatTextView tvUserMbti;

  @NonNull
  public final UserAlbumView userAlbumView;

  @NonNull
  public final UserGiftView userGift;

  private FragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCpAvatar, @NonNull AppCompatImageView ivCpImage,
      @NonNull ShapeableImageView ivCpUserAvatar, @NonNull AppCompatImageView ivLove,
      @NonNull LinearLayoutCompat lc1, @NonNull LinearLayoutCompat lc2,
      @NonNull LinearLayoutCompat lc3, @NonNull LinearLayoutCompat lc4,
      @NonNull AppCompatTextView tvAttribute, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCp,
      @NonNull AppCompatTextView tvCpTitle, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvLoveOrientation,
      @NonNull AppCompatTextView tvMbti, @NonNull AppCompatTextView tvProfileInfo,
      @NonNull AppCompatTextView tvUserAttribute, @NonNull AppCompatTextView tvUserBirthday,
      @NonNull AppCompatTextView tvUserCity, @NonNull AppCompatTextView tvUserEnterTime,
      @NonNull AppCompatTextView tvUserHeight, @NonNull AppCompatTextView tvUserLoveOrientation,
      @NonNull AppCompatTextView tvUserMbti, @NonNull UserAlbumView userAlbumView,
      @NonNull UserGiftView userGift) {
    this.rootView = rootView;
    this.ivCpAvatar = ivCpAvatar;
    this.ivCpImage = ivCpImage;
    this.ivCpUserAvatar = ivCpUserAvatar;
    this.ivLove = ivLove;
    this.lc1 = lc1;
    this.lc2 = lc2;
    this.lc3 = lc3;
    this.lc4 = lc4;
    this.tvAttribute = tvAttribute;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCp = tvCp;
    this.tvCpTitle = tvCpTitle;
    this.tvEnter = tvEnter;
    this.tvHeight = tvHeight;
    this.tvLoveOrientation = tvLoveOrientation;
    this.tvMbti = tvMbti;
    this.tvProfileInfo = tvProfileInfo;
    this.tvUserAttribute = tvUserAttribute;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserCity = tvUserCity;
    this.tvUserEnterTime = tvUserEnterTime;
    this.tvUserHeight = tvUserHeight;
    this.tvUserLoveOrientation = tvUserLoveOrientation;
    this.tvUserMbti = tvUserMbti;
    this.userAlbumView = userAlbumView;
    this.userGift = userGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller has to add it to a view tree.
   */
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    // Attaching is done here, after inflation, so bind receives the layout root whether or not the
    // view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as a root inflated elsewhere, and
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a miss the message names the exact
      // view. For example, if lc_3 is absent, the checks for iv_cp_avatar through lc_2 pass, id is
      // R.id.lc_3 at the break, and the exception names that resource.
      id = R.id.iv_cp_avatar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. Its generic result is cast to the declared type on assignment, so a
      // view of another class throws ClassCastException here instead of reaching the null check.
      ShapeableImageView ivCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCpAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cp_image;
      AppCompatImageView ivCpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCpImage == null) {
        break missingId;
      }

      id = R.id.iv_cp_user_avatar;
      ShapeableImageView ivCpUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCpUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_love;
      AppCompatImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.lc_1;
      LinearLayoutCompat lc1 = ViewBindings.findChildViewById(rootView, id);
      if (lc1 == null) {
        break missingId;
      }

      id = R.id.lc_2;
      LinearLayoutCompat lc2 = ViewBindings.findChildViewById(rootView, id);
      if (lc2 == null) {
        break missingId;
      }

      id = R.id.lc_3;
      LinearLayoutCompat lc3 = ViewBindings.findChildViewById(rootView, id);
      if (lc3 == null) {
        break missingId;
      }

      id = R.id.lc_4;
      LinearLayoutCompat lc4 = ViewBindings.findChildViewById(rootView, id);
      if (lc4 == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      AppCompatTextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      AppCompatTextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_cp_title;
      AppCompatTextView tvCpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_love_orientation;
      AppCompatTextView tvLoveOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveOrientation == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      AppCompatTextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_profile_info;
      AppCompatTextView tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_attribute;
      AppCompatTextView tvUserAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttribute == null) {
        break missingId;
      }

      id = R.id.tv_user_birthday;
      AppCompatTextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      AppCompatTextView tvUserCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_time;
      AppCompatTextView tvUserEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_user_height;
      AppCompatTextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tv_user_love_orientation;
      AppCompatTextView tvUserLoveOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoveOrientation == null) {
        break missingId;
      }

      id = R.id.tv_user_mbti;
      AppCompatTextView tvUserMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMbti == null) {
        break missingId;
      }

      // UserAlbumView and UserGiftView are custom types, so the layout must declare these ids with
      // these classes or their subclasses for the typed assignment to succeed.
      id = R.id.user_album_view;
      UserAlbumView userAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumView == null) {
        break missingId;
      }

      id = R.id.user_gift;
      UserGiftView userGift = ViewBindings.findChildViewById(rootView, id);
      if (userGift == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAboutMeBinding((ConstraintLayout) rootView, ivCpAvatar, ivCpImage,
          ivCpUserAvatar, ivLove, lc1, lc2, lc3, lc4, tvAttribute, tvBirthday, tvCity, tvCp,
          tvCpTitle, tvEnter, tvHeight, tvLoveOrientation, tvMbti, tvProfileInfo, tvUserAttribute,
          tvUserBirthday, tvUserCity, tvUserEnterTime, tvUserHeight, tvUserLoveOrientation,
          tvUserMbti, userAlbumView, userGift);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails here, at bind time, and no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
