/*
 * Turns the edit-profile layout into an object with a typed field for each child view it needs.
 * inflate builds the view tree and passes its root to bind, and bind looks up each child by
 * resource ID and hands the results to the private constructor. Lookups run in a fixed order and
 * stop at the first view that is absent, which becomes a NullPointerException naming that
 * resource. An instance therefore only exists once all fifty child views were found under one
 * root. Every field is final, so a binding stays tied to the single tree it was built from.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.CommonProgressBar;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;
import com.aldevia.fori.publish.photo.UploadPhotoView;

/**
 * The only ways in are inflate and bind, because the constructor is private and takes no part in
 * the lookup.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and returned as-is by getRoot, so callers reach the tree's root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a view that bind has already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clAlbumTitle;

  @NonNull
  public final ConstraintLayout clAttrTag;

  @NonNull
  public final ConstraintLayout clBaseInfo;

  @NonNull
  public final ConstraintLayout clBaseInfoTitle;

  @NonNull
  public final ConstraintLayout clBio;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clEmotional;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clLoveOrientation;

  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clMoreInfoTitle;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivAttrTagArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBirthdayArrow;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivCityArrow;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivEmotionalArrow;

  @NonNull
  public final AppCompatImageView ivHeightArrow;

  @NonNull
  public final AppCompatImageView ivLoveOrientationArrow;

  @NonNull
  public final AppCompatImageView ivMbtiArrow;

  @NonNull
  public final AppCompatImageView ivNicknameArrow;

  @NonNull
  public final AppCompatImageView ivProfileArrow;

  @NonNull
  public final AppCompatImageView ivWeightArrow;

  @NonNull
  public final ConstraintLayout profileTop;

  @NonNull
  public final CommonProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvProfile;

  /**
   * Declared here among the text views, but bind looks it up first and passes it as the
   * constructor's second argument, so the declaration order is not the lookup order.
   */
  @NonNull
  public final AppCompatTextView aaa;

  @NonNull
  public final AppCompatTextView tvUserAttrTag;

  @NonNull
  public final AppCompatTextView tvUserBirthday;

  @NonNull
  public final AppCompatTextView tvUserCity;

  @NonNull
  public final AppCompatTextView tvUserEmotional;

  @NonNull
  public final AppCompatTextView tvUserGender;

  @NonNull
  public final AppCompatTextView tvUserHeight;

  @NonNull
  public final AppCompatTextView tvUserLoveOrientation;

  @NonNull
  public final AppCompatTextView tvUserMbti;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameTop;

  @NonNull
  public final AppCompatTextView tvUserProfile;

  @NonNull
  public final AppCompatTextView tvUserWeight;

  @NonNull
  public final UploadPhotoView viewUpload;

  /**
   * Stores each argument unchanged and checks nothing. The NonNull promises on the fields rest
   * entirely on bind having rejected every null before this call.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aaa, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clAlbumTitle, @NonNull ConstraintLayout clAttrTag,
      @NonNull ConstraintLayout clBaseInfo, @NonNull ConstraintLayout clBaseInfoTitle,
      @NonNull ConstraintLayout clBio, @NonNull ConstraintLayout clBirthday,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clEmotional,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clLoveOrientation, @NonNull ConstraintLayout clMbti,
      @NonNull ConstraintLayout clMoreInfo, @NonNull ConstraintLayout clMoreInfoTitle,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clWeight, @NonNull CommonTitle commonTitle,
      @NonNull AppCompatImageView ivAttrTagArrow, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBirthdayArrow, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivCityArrow, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivEmotionalArrow, @NonNull AppCompatImageView ivHeightArrow,
      @NonNull AppCompatImageView ivLoveOrientationArrow, @NonNull AppCompatImageView ivMbtiArrow,
      @NonNull AppCompatImageView ivNicknameArrow, @NonNull AppCompatImageView ivProfileArrow,
      @NonNull AppCompatImageView ivWeightArrow, @NonNull ConstraintLayout profileTop,
      @NonNull CommonProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvProfile, @NonNull AppCompatTextView tvUserAttrTag,
      @NonNull AppCompatTextView tvUserBirthday, @NonNull AppCompatTextView tvUserCity,
      @NonNull AppCompatTextView tvUserEmotional, @NonNull AppCompatTextView tvUserGender,
      @NonNull AppCompatTextView tvUserHeight, @NonNull AppCompatTextView tvUserLoveOrientation,
      @NonNull AppCompatTextView tvUserMbti, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserNameTop, @NonNull AppCompatTextView tvUserProfile,
      @NonNull AppCompatTextView tvUserWeight, @NonNull UploadPhotoView viewUpload) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clAlbumTitle = clAlbumTitle;
    this.clAttrTag = clAttrTag;
    this.clBaseInfo = clBaseInfo;
    this.clBaseInfoTitle = clBaseInfoTitle;
    this.clBio = clBio;
    this.clBirthday = clBirthday;
    this.clCity = clCity;
    this.clEmotional = clEmotional;
    this.clGender = clGender;
    this.clHeight = clHeight;
    this.clLoveOrientation = clLoveOrientation;
    this.clMbti = clMbti;
    this.clMoreInfo = clMoreInfo;
    this.clMoreInfoTitle = clMoreInfoTitle;
    this.clName = clName;
    this.clProgress = clProgress;
    this.clWeight = clWeight;
    this.commonTitle = commonTitle;
    this.ivAttrTagArrow = ivAttrTagArrow;
    this.ivAvatar = ivAvatar;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivCamera = ivCamera;
    this.ivCityArrow = ivCityArrow;
    this.ivEdit = ivEdit;
    this.ivEmotionalArrow = ivEmotionalArrow;
    this.ivHeightArrow = ivHeightArrow;
    this.ivLoveOrientationArrow = ivLoveOrientationArrow;
    this.ivMbtiArrow = ivMbtiArrow;
    this.ivNicknameArrow = ivNicknameArrow;
    this.ivProfileArrow = ivProfileArrow;
    this.ivWeightArrow = ivWeightArrow;
    this.profileTop = profileTop;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tvProfile = tvProfile;
    this.aaa = aaa;
    this.tvUserAttrTag = tvUserAttrTag;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserCity = tvUserCity;
    this.tvUserEmotional = tvUserEmotional;
    this.tvUserGender = tvUserGender;
    this.tvUserHeight = tvUserHeight;
    this.tvUserLoveOrientation = tvUserLoveOrientation;
    this.tvUserMbti = tvUserMbti;
    this.tvUserName = tvUserName;
    this.tvUserNameTop = tvUserNameTop;
    this.tvUserProfile = tvUserProfile;
    this.tvUserWeight = tvUserWeight;
    this.viewUpload = viewUpload;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the layout's inflated root when
   * called through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so root layout
   * attributes in the XML are not applied until a caller adds the view somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the method calls addView on it without
   * checking.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it
    // while the view stays detached. Inflating straight into the parent would return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // The view is attached by hand only after inflation, so bind later receives the inflated root
    // itself, not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs on the detached or newly attached tree in the same way, because it searches
    // beneath root and never goes up through the parent.
    return bind(root);
  }

  /**
   * Any view whose tree holds the required IDs can be bound, but the cast in the final return
   * needs rootView to be a ConstraintLayout, or a ClassCastException follows. Binding the same
   * root twice gives two objects that share the same child views.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup and is reported by its ID.
    int id;
    // The labeled block is left early by break or returns from inside. Execution reaches the code
    // after it only after a failed lookup, with id still holding that lookup's resource ID.
    missingId: {
      // id is assigned before each search so that, on a break, it names exactly the view that was
      // missing. For example, if only cl_bio were absent, the lookups before it succeed and id
      // equals R.id.cl_bio when the break happens.
      id = R.id.aaa;
      // findChildViewById searches the descendants of rootView rather than rootView itself, so a
      // root that carried one of these IDs would not satisfy the lookup.
      AppCompatTextView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      // The return type is inferred from the local variable, so a view whose class does not match
      // is rejected by a ClassCastException at this assignment, not by the null check and break.
      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_album_title;
      ConstraintLayout clAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumTitle == null) {
        break missingId;
      }

      id = R.id.cl_attrTag;
      ConstraintLayout clAttrTag = ViewBindings.findChildViewById(rootView, id);
      if (clAttrTag == null) {
        break missingId;
      }

      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.cl_base_info_title;
      ConstraintLayout clBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.cl_bio;
      ConstraintLayout clBio = ViewBindings.findChildViewById(rootView, id);
      if (clBio == null) {
        break missingId;
      }

      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_emotional;
      ConstraintLayout clEmotional = ViewBindings.findChildViewById(rootView, id);
      if (clEmotional == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_love_orientation;
      ConstraintLayout clLoveOrientation = ViewBindings.findChildViewById(rootView, id);
      if (clLoveOrientation == null) {
        break missingId;
      }

      id = R.id.cl_mbti;
      ConstraintLayout clMbti = ViewBindings.findChildViewById(rootView, id);
      if (clMbti == null) {
        break missingId;
      }

      id = R.id.cl_more_info;
      ConstraintLayout clMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMoreInfo == null) {
        break missingId;
      }

      id = R.id.cl_more_info_title;
      ConstraintLayout clMoreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMoreInfoTitle == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      // CommonTitle is a project view class, so the layout must declare this ID on that class or a
      // subclass for the assignment to succeed.
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // The arrow and icon views below follow the same pattern: one search, one null check, and an
      // early break that leaves id on the failed resource.
      id = R.id.iv_attrTag_arrow;
      AppCompatImageView ivAttrTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAttrTagArrow == null) {
        break missingId;
      }

      // Unlike the plain image views around it, this one must be a ShapeableImageView, so a plain
      // ImageView with this ID would fail the cast.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday_arrow;
      AppCompatImageView ivBirthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_city_arrow;
      AppCompatImageView ivCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_emotional_arrow;
      AppCompatImageView ivEmotionalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionalArrow == null) {
        break missingId;
      }

      id = R.id.iv_height_arrow;
      AppCompatImageView ivHeightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightArrow == null) {
        break missingId;
      }

      id = R.id.iv_love_orientation_arrow;
      AppCompatImageView ivLoveOrientationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveOrientationArrow == null) {
        break missingId;
      }

      id = R.id.iv_mbti_arrow;
      AppCompatImageView ivMbtiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMbtiArrow == null) {
        break missingId;
      }

      id = R.id.iv_nickname_arrow;
      AppCompatImageView ivNicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_arrow;
      AppCompatImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

      id = R.id.iv_weight_arrow;
      AppCompatImageView ivWeightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightArrow == null) {
        break missingId;
      }

      // profile_top is held as a ConstraintLayout like the cl_ rows, even though its name does not
      // follow their prefix.
      id = R.id.profile_top;
      ConstraintLayout profileTop = ViewBindings.findChildViewById(rootView, id);
      if (profileTop == null) {
        break missingId;
      }

      // The layout must declare this ID on CommonProgressBar, not on a platform progress bar, for
      // the assignment to hold.
      id = R.id.progress;
      CommonProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Holding the NestedScrollView lets callers scroll or read the scroll state without
      // searching the tree again.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here on the text views are checked in declaration order. Both tv_user_name and
      // tv_user_name_top must exist, because each is looked up and required separately.
      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_attrTag;
      AppCompatTextView tvUserAttrTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttrTag == null) {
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

      id = R.id.tv_user_emotional;
      AppCompatTextView tvUserEmotional = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmotional == null) {
        break missingId;
      }

      id = R.id.tv_user_gender;
      AppCompatTextView tvUserGender = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGender == null) {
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

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_top;
      AppCompatTextView tvUserNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTop == null) {
        break missingId;
      }

      id = R.id.tv_user_profile;
      AppCompatTextView tvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_weight;
      AppCompatTextView tvUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeight == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local variable is known to be
      // non-null and the constructor call below cannot receive a null.
      id = R.id.view_upload;
      UploadPhotoView viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with aaa second, and not the field
      // declaration order. Swapping two arguments of the same type would compile but leave two
      // fields pointing at the wrong views.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, aaa, clAlbum,
          clAlbumTitle, clAttrTag, clBaseInfo, clBaseInfoTitle, clBio, clBirthday, clCity,
          clEmotional, clGender, clHeight, clLoveOrientation, clMbti, clMoreInfo, clMoreInfoTitle,
          clName, clProgress, clWeight, commonTitle, ivAttrTagArrow, ivAvatar, ivBirthdayArrow,
          ivCamera, ivCityArrow, ivEdit, ivEmotionalArrow, ivHeightArrow, ivLoveOrientationArrow,
          ivMbtiArrow, ivNicknameArrow, ivProfileArrow, ivWeightArrow, profileTop, progress,
          scrollView, tvProfile, tvUserAttrTag, tvUserBirthday, tvUserCity, tvUserEmotional,
          tvUserGender, tvUserHeight, tvUserLoveOrientation, tvUserMbti, tvUserName, tvUserNameTop,
          tvUserProfile, tvUserWeight, viewUpload);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message shows
    // which layout ID was absent. If the ID itself is unknown to the resources, this call throws a
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the promise that a binding never holds a null view, so the caller sees
    // the missing ID at bind time instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
