/*
 * Binds the item_square layout, a ConstraintLayout root with nineteen required children, one of
 * which is wrapped in a nested ViewBottomFeatureBinding. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing. It builds the binding from the root and the found children only after every lookup
 * succeeds. A missing child ends in a NullPointerException naming that id, so no instance is built
 * with a null view field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.user.photo.UserPhotoView;
import com.aldevia.fori.core.gender.GenderView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;
import com.aldevia.fori.publish.topic.ContentTopicView;
import com.aldevia.fori.publish.topic.SelectTopicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSquareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found at bottom_view, so callers reach that layout's own children
   * through it instead of through a plain View.
   */
  @NonNull
  public final ViewBottomFeatureBinding bottomView;

  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ContentTopicView contentTopicView;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat lcGender;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final AppCompatTextView tvMbti;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserUnfollow;

  @NonNull
  public final GenderView viewGender;

  @NonNull
  public final SelectTopicView viewTopic;

  @NonNull
  public final UserPhotoView viewUserPhoto;

  @NonNull
  public final UserTagView viewUserTag;

  /**
   * Private, so bind is the only way to get an instance, and each plain view passed in has already
   * passed its null check there.
   */
  private ItemSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ViewBottomFeatureBinding bottomView,
      @NonNull ConstraintLayout clMbti, @NonNull ConstraintLayout clTag,
      @NonNull ConstraintLayout clTop, @NonNull ContentTopicView contentTopicView,
      @NonNull FrameLayout flFollow, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivFollow, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayoutCompat lcGender, @NonNull LottieAnimationView lottieLike,
      @NonNull AppCompatTextView tvMbti, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserUnfollow,
      @NonNull GenderView viewGender, @NonNull SelectTopicView viewTopic,
      @NonNull UserPhotoView viewUserPhoto, @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clMbti = clMbti;
    this.clTag = clTag;
    this.clTop = clTop;
    this.contentTopicView = contentTopicView;
    this.flFollow = flFollow;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.lcGender = lcGender;
    this.lottieLike = lottieLike;
    this.tvMbti = tvMbti;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUserUnfollow = tvUserUnfollow;
    this.viewGender = viewGender;
    this.viewTopic = viewTopic;
    this.viewUserPhoto = viewUserPhoto;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done separately below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, since the add happens before this
    // call.
    return bind(root);
  }

  @NonNull
  public static ItemSquareBinding bind(@NonNull View rootView) {
    // A child view that is not found leaves the block with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code after it; a
    // full pass returns from inside and never reaches that code.
    missingId: {
      // id is set before each lookup, so on leaving the block it holds the first id that was not
      // found.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      // When bottom_view is missing, this if is skipped and control runs off the end of the block
      // with id still R.id.bottom_view, reaching the same error as a break would.
      if (bottomView != null) {
        // The found view goes to the nested binding, which does its own lookups inside that
        // subtree.
        ViewBottomFeatureBinding bindingBottomView = ViewBottomFeatureBinding.bind(bottomView);
        id = R.id.cl_mbti;
        // ViewBindings.findChildViewById returns null when no view with this id is found, which breaks out to the error; a
        // view of the wrong class throws ClassCastException instead.
        ConstraintLayout clMbti = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clMbti == null) {
          break missingId;
        }

        id = R.id.cl_tag;
        ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTag == null) {
          break missingId;
        }

        id = R.id.cl_top;
        ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTop == null) {
          break missingId;
        }

        id = R.id.content_topic_view;
        ContentTopicView contentTopicView = (ContentTopicView) ViewBindings.findChildViewById(rootView, id);
        if (contentTopicView == null) {
          break missingId;
        }

        id = R.id.fl_follow;
        FrameLayout flFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flFollow == null) {
          break missingId;
        }

        id = R.id.iv_avatar;
        ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
          break missingId;
        }

        id = R.id.iv_follow;
        AppCompatImageView ivFollow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFollow == null) {
          break missingId;
        }

        id = R.id.iv_more;
        AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMore == null) {
          break missingId;
        }

        id = R.id.lc_gender;
        LinearLayoutCompat lcGender = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (lcGender == null) {
          break missingId;
        }

        id = R.id.lottie_like;
        LottieAnimationView lottieLike = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieLike == null) {
          break missingId;
        }

        id = R.id.tv_mbti;
        AppCompatTextView tvMbti = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMbti == null) {
          break missingId;
        }

        id = R.id.tv_tag;
        AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTag == null) {
          break missingId;
        }

        id = R.id.tv_time;
        AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }

        id = R.id.tv_user_unfollow;
        AppCompatTextView tvUserUnfollow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvUserUnfollow == null) {
          break missingId;
        }

        id = R.id.view_gender;
        GenderView viewGender = (GenderView) ViewBindings.findChildViewById(rootView, id);
        if (viewGender == null) {
          break missingId;
        }

        id = R.id.view_topic;
        SelectTopicView viewTopic = (SelectTopicView) ViewBindings.findChildViewById(rootView, id);
        if (viewTopic == null) {
          break missingId;
        }

        id = R.id.view_user_photo;
        UserPhotoView viewUserPhoto = (UserPhotoView) ViewBindings.findChildViewById(rootView, id);
        if (viewUserPhoto == null) {
          break missingId;
        }

        id = R.id.view_user_tag;
        UserTagView viewUserTag = (UserTagView) ViewBindings.findChildViewById(rootView, id);
        if (viewUserTag == null) {
          break missingId;
        }

        // The root is cast only after all nineteen lookups succeed, so a root that is not a
        // ConstraintLayout throws ClassCastException even when every child exists.
        return new ItemSquareBinding((ConstraintLayout) rootView, bindingBottomView, clMbti,
            clTag, clTop, contentTopicView, flFollow, ivAvatar, ivFollow, ivMore, lcGender,
            lottieLike, tvMbti, tvTag, tvTime, tvUserUnfollow, viewGender, viewTopic, viewUserPhoto,
            viewUserTag);
      }
    }
    // getResourceName turns the numeric id into its full resource name; for example, if tv_time is
    // the first child not found, id holds R.id.tv_time and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
