/*
 * Wraps the activity_cp_zone layout in an object whose final fields hold every required child
 * view, typed as the layout declares them. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Two children are not kept as views but wrapped again through
 * ItemSquareBinding.bind. Instances come only from bind, so a caller holding one can use every
 * field without null checks.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.core.CommonEmptyView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references captured once in bind; nothing here reassigns them, so
 * they point at the same views for the life of the binding.
 */
public final class ActivityCpZoneBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCp;

  @NonNull
  public final ConstraintLayout clCpDaily;

  @NonNull
  public final ConstraintLayout clCpTarget;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clDiv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * A nested binding over the cp_square child rather than the view itself, so that item's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemSquareBinding cpSquare;

  /**
   * A second ItemSquareBinding over a separate child, so the two square items are bound and
   * updated independently.
   */
  @NonNull
  public final ItemSquareBinding cpTargetSquare;

  @NonNull
  public final ConstraintLayout dailyTitle;

  @NonNull
  public final FrameLayout flDaily;

  @NonNull
  public final FrameLayout flTarget;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final LinearLayoutCompat lcCpUser;

  @NonNull
  public final LinearLayoutCompat lcDays;

  @NonNull
  public final LinearLayoutCompat lcSendGift;

  @NonNull
  public final CommonEmptyView targetCommonEmptyView;

  @NonNull
  public final ConstraintLayout targetTitle;

  @NonNull
  public final ShapeableImageView tvCpAvatar;

  @NonNull
  public final AppCompatTextView tvCpValue;

  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvDay2;

  @NonNull
  public final AppCompatTextView tvDay3;

  @NonNull
  public final AppCompatTextView tvDay4;

  @NonNull
  public final ShapeableImageView tvMeAvatar;

  @NonNull
  public final AppCompatImageView tvQuestion;

  @NonNull
  public final AppCompatTextView tvUnbind;

  private ActivityCpZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCp,
      @NonNull ConstraintLayout clCpDaily, @NonNull ConstraintLayout clCpTarget,
      @NonNull View clDiv, @NonNull ConstraintLayout clTop, @NonNull CommonEmptyView commonEmptyView,
      @NonNull CommonTitle commonTitle, @NonNull ItemSquareBinding cpSquare,
      @NonNull ItemSquareBinding cpTargetSquare, @NonNull ConstraintLayout dailyTitle,
      @NonNull FrameLayout flDaily, @NonNull FrameLayout flTarget, @NonNull AppCompatImageView ivLove,
      @NonNull LinearLayoutCompat lcCpUser, @NonNull LinearLayoutCompat lcDays,
      @NonNull LinearLayoutCompat lcSendGift, @NonNull CommonEmptyView targetCommonEmptyView,
      @NonNull ConstraintLayout targetTitle, @NonNull ShapeableImageView tvCpAvatar,
      @NonNull AppCompatTextView tvCpValue, @NonNull AppCompatTextView tvDay1,
      @NonNull AppCompatTextView tvDay2, @NonNull AppCompatTextView tvDay3,
      @NonNull AppCompatTextView tvDay4, @NonNull ShapeableImageView tvMeAvatar,
      @NonNull AppCompatImageView tvQuestion, @NonNull AppCompatTextView tvUnbind) {
    this.rootView = rootView;
    this.clCp = clCp;
    this.clCpDaily = clCpDaily;
    this.clCpTarget = clCpTarget;
    this.clDiv = clDiv;
    this.clTop = clTop;
    this.commonEmptyView = commonEmptyView;
    this.commonTitle = commonTitle;
    this.cpSquare = cpSquare;
    this.cpTargetSquare = cpTargetSquare;
    this.dailyTitle = dailyTitle;
    this.flDaily = flDaily;
    this.flTarget = flTarget;
    this.ivLove = ivLove;
    this.lcCpUser = lcCpUser;
    this.lcDays = lcDays;
    this.lcSendGift = lcSendGift;
    this.targetCommonEmptyView = targetCommonEmptyView;
    this.targetTitle = targetTitle;
    this.tvCpAvatar = tvCpAvatar;
    this.tvCpValue = tvCpValue;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvMeAvatar = tvMeAvatar;
    this.tvQuestion = tvQuestion;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Returns the same view that bind received, so when inflate was told to attach, this root is
   * already inside the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from one and needs some supplied
   * when it is later added to a container.
   */
  @NonNull
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than parent, which is
    // the view bind needs; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_cp_zone, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so a missing id throws after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every listed id; otherwise a
   * NullPointerException (missing id) or ClassCastException (wrong root type) is thrown and no
   * binding is returned.
   */
  @NonNull
  public static ActivityCpZoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed check breaks out past the return to the throw at the end, so the
    // throw is reached only on a miss and the success path never falls through to it.
    missingId: {
      // Lookups run in this fixed order and the first miss wins: if both cl_top and tv_unbind are
      // absent, the exception names cl_top and tv_unbind is never checked.
      id = R.id.cl_cp;
      ConstraintLayout clCp = ViewBindings.findChildViewById(rootView, id);
      if (clCp == null) {
        break missingId;
      }

      id = R.id.cl_cp_daily;
      ConstraintLayout clCpDaily = ViewBindings.findChildViewById(rootView, id);
      if (clCpDaily == null) {
        break missingId;
      }

      id = R.id.cl_cp_target;
      ConstraintLayout clCpTarget = ViewBindings.findChildViewById(rootView, id);
      if (clCpTarget == null) {
        break missingId;
      }

      id = R.id.cl_div;
      View clDiv = ViewBindings.findChildViewById(rootView, id);
      if (clDiv == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.common_empty_view;
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.cp_square;
      // Looked up as a plain View because only ItemSquareBinding needs to know its structure.
      View cpSquare = ViewBindings.findChildViewById(rootView, id);
      if (cpSquare == null) {
        break missingId;
      }
      // Bound right after its own null check, so any exception ItemSquareBinding.bind raises
      // escapes this method before cp_target_square and the later ids are checked.
      ItemSquareBinding binding_cpSquare = ItemSquareBinding.bind(cpSquare);

      id = R.id.cp_target_square;
      View cpTargetSquare = ViewBindings.findChildViewById(rootView, id);
      if (cpTargetSquare == null) {
        break missingId;
      }
      // Same pattern as cp_square; the nested binding is built before daily_title is looked up.
      ItemSquareBinding binding_cpTargetSquare = ItemSquareBinding.bind(cpTargetSquare);

      id = R.id.daily_title;
      ConstraintLayout dailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.fl_daily;
      FrameLayout flDaily = ViewBindings.findChildViewById(rootView, id);
      if (flDaily == null) {
        break missingId;
      }

      id = R.id.fl_target;
      FrameLayout flTarget = ViewBindings.findChildViewById(rootView, id);
      if (flTarget == null) {
        break missingId;
      }

      id = R.id.iv_love;
      AppCompatImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.lc_cp_user;
      LinearLayoutCompat lcCpUser = ViewBindings.findChildViewById(rootView, id);
      if (lcCpUser == null) {
        break missingId;
      }

      id = R.id.lc_days;
      LinearLayoutCompat lcDays = ViewBindings.findChildViewById(rootView, id);
      if (lcDays == null) {
        break missingId;
      }

      id = R.id.lc_send_gift;
      LinearLayoutCompat lcSendGift = ViewBindings.findChildViewById(rootView, id);
      if (lcSendGift == null) {
        break missingId;
      }

      id = R.id.target_common_empty_view;
      CommonEmptyView targetCommonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (targetCommonEmptyView == null) {
        break missingId;
      }

      id = R.id.target_title;
      ConstraintLayout targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = R.id.tv_cp_avatar;
      ShapeableImageView tvCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvCpAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cp_value;
      AppCompatTextView tvCpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpValue == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      AppCompatTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      AppCompatTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      AppCompatTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      AppCompatTextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_me_avatar;
      ShapeableImageView tvMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvMeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatImageView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      AppCompatTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than earlier.
      return new ActivityCpZoneBinding((ConstraintLayout) rootView, clCp, clCpDaily, clCpTarget,
          clDiv, clTop, commonEmptyView, commonTitle, binding_cpSquare, binding_cpTargetSquare,
          dailyTitle, flDaily, flTarget, ivLove, lcCpUser, lcDays, lcSendGift, targetCommonEmptyView,
          targetTitle, tvCpAvatar, tvCpValue, tvDay1, tvDay2, tvDay3, tvDay4, tvMeAvatar, tvQuestion,
          tvUnbind);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string, e.g. one ending in
    // id/tv_unbind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
