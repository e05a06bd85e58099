/*
 * Holds typed references to the twenty children of the activity_party_detail layout, covering
 * info, QR and joined-people sections, four avatar images, cover image, scroll container,
 * separators and several text fields. The inflate overloads produce the view tree and pass its
 * root to bind, which finds each child by ID in a fixed order. A holder is built only when every
 * lookup succeeds, and the first missing ID is reported in a NullPointerException.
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
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

public final class ActivityPartyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clJoinPeople;

  @NonNull
  public final ConstraintLayout clQr;

  /**
   * Typed as CommonTitle despite the cl prefix shared with the ConstraintLayout fields; bind
   * assigns the found view to a CommonTitle variable.
   */
  @NonNull
  public final CommonTitle clTitle;

  /**
   * dash and divView are plain View objects, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final View divView;

  /**
   * ivAvatar1 through ivAvatar4 are four separate required views; bind fails if any one of them is
   * missing from the layout.
   */
  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final AppCompatImageView ivPartyCover;

  /**
   * NestedScrollView found under the root; other bound views may sit inside it, since lookups
   * search the whole tree below the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvJoinPeople;

  @NonNull
  public final AppCompatTextView tvPartyDesc;

  @NonNull
  public final AppCompatTextView tvPartyLocation;

  @NonNull
  public final AppCompatTextView tvPartyName;

  @NonNull
  public final AppCompatTextView tvPartyProcess;

  @NonNull
  public final AppCompatTextView tvPartyTime;

  @NonNull
  public final AppCompatTextView tvProcessDetail;

  /**
   * Private, so the only way to get a holder is through bind or inflate, which guarantee every
   * argument was found.
   */
  private ActivityPartyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clJoinPeople,
      @NonNull ConstraintLayout clQr, @NonNull CommonTitle clTitle, @NonNull View dash,
      @NonNull View divView, @NonNull ShapeableImageView ivAvatar1,
      @NonNull ShapeableImageView ivAvatar2, @NonNull ShapeableImageView ivAvatar3,
      @NonNull ShapeableImageView ivAvatar4, @NonNull AppCompatImageView ivPartyCover,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvJoin,
      @NonNull AppCompatTextView tvJoinPeople, @NonNull AppCompatTextView tvPartyDesc,
      @NonNull AppCompatTextView tvPartyLocation, @NonNull AppCompatTextView tvPartyName,
      @NonNull AppCompatTextView tvPartyProcess, @NonNull AppCompatTextView tvPartyTime,
      @NonNull AppCompatTextView tvProcessDetail) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clJoinPeople = clJoinPeople;
    this.clQr = clQr;
    this.clTitle = clTitle;
    this.dash = dash;
    this.divView = divView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivPartyCover = ivPartyCover;
    this.scrollView = scrollView;
    this.tvJoin = tvJoin;
    this.tvJoinPeople = tvJoinPeople;
    this.tvPartyDesc = tvPartyDesc;
    this.tvPartyLocation = tvPartyLocation;
    this.tvPartyName = tvPartyName;
    this.tvPartyProcess = tvPartyProcess;
    this.tvPartyTime = tvPartyTime;
    this.tvProcessDetail = tvProcessDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done separately
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_party_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break happens it still holds the ID that
    // returned null.
    int id;
    // Any failed lookup breaks out of this block to the error path below; falling out of the block
    // otherwise is impossible because its last statement returns.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_join_people;
      ConstraintLayout clJoinPeople = ViewBindings.findChildViewById(rootView, id);
      if (clJoinPeople == null) {
        break missingId;
      }

      id = R.id.cl_qr;
      ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
      if (clQr == null) {
        break missingId;
      }

      id = R.id.cl_title;
      CommonTitle clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dash;
      // Lookups of plain View IDs such as dash still count as required; a layout without them
      // makes bind throw.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.div_view;
      View divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      // The four avatar lookups run in numeric order, so if ivAvatar2 and ivAvatar4 are both
      // missing, only iv_avatar2 is named in the exception.
      id = R.id.iv_avatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      ShapeableImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      ShapeableImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_party_cover;
      AppCompatImageView ivPartyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyCover == null) {
        break missingId;
      }

      // The search for scroll_view and later IDs covers all views under the root, not just its
      // direct children.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_people;
      AppCompatTextView tvJoinPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPeople == null) {
        break missingId;
      }

      id = R.id.tv_party_desc;
      AppCompatTextView tvPartyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyDesc == null) {
        break missingId;
      }

      id = R.id.tv_party_location;
      AppCompatTextView tvPartyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyLocation == null) {
        break missingId;
      }

      id = R.id.tv_party_name;
      AppCompatTextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tv_party_process;
      AppCompatTextView tvPartyProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyProcess == null) {
        break missingId;
      }

      id = R.id.tv_party_time;
      AppCompatTextView tvPartyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyTime == null) {
        break missingId;
      }

      id = R.id.tv_process_detail;
      AppCompatTextView tvProcessDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDetail == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new ActivityPartyDetailBinding((ConstraintLayout) rootView, clInfo, clJoinPeople, clQr,
          clTitle, dash, divView, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivPartyCover,
          scrollView, tvJoin, tvJoinPeople, tvPartyDesc, tvPartyLocation, tvPartyName,
          tvPartyProcess, tvPartyTime, tvProcessDetail);
    }
    // getResourceName converts the stored id into its full package:type/entry name; for a missing
    // tv_process_detail the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
