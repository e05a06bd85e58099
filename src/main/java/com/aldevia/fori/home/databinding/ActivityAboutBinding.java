/*
 * Turns the about screen's layout into one object that holds typed references to its views.
 * inflate builds the tree from R.layout.activity_about and passes the root to bind. bind looks up
 * twelve child views by id in a fixed order and stops at the first one that is absent. An instance
 * exists only after every lookup has succeeded, so each public field is non-null and, being final,
 * keeps pointing at the same view.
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

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView ivAgreementArrow;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivPrivacyArrow;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWxStatus;

  @NonNull
  public final View viewHomeBg;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clVersion, @NonNull ConstraintLayout clWx,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView ivAgreementArrow,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivPrivacyArrow,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvWxStatus, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.clAgreement = clAgreement;
    this.clPrivacy = clPrivacy;
    this.clVersion = clVersion;
    this.clWx = clWx;
    this.commonTitle = commonTitle;
    this.ivAgreementArrow = ivAgreementArrow;
    this.ivCopy = ivCopy;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.logo = logo;
    this.tvVersion = tvVersion;
    this.tvWxStatus = tvWxStatus;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach false, so a non-null parent still supplies layout
    // params while attaching happens explicitly below. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids. A root that is not a ConstraintLayout passes
   * every lookup and then fails with ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, so the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        // Leaving here keeps id at cl_agreement, the first view checked, so the error names it
        // even if later views are missing too.
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv_agreement_arrow;
      AppCompatImageView ivAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementArrow == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_arrow;
      AppCompatImageView ivPrivacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyArrow == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      AppCompatTextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, clAgreement, clPrivacy,
          clVersion, clWx, commonTitle, ivAgreementArrow, ivCopy, ivPrivacyArrow, logo, tvVersion,
          tvWxStatus, viewHomeBg);
    }
    // getResourceName yields package:type/entry, so a missing tv_version gives a message ending in
    // "id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
