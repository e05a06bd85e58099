/*
 * Binds R.layout.activity_vip_rights_setting to typed references: eight ItemVipRightSetting rows,
 * the title bar, and the text and container views around them. inflate builds the tree and hands
 * it to bind. bind resolves every child by id in alphabetical order and either returns a populated
 * instance or throws naming the first missing id. The resulting fields are final and never null.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;
import com.aldevia.fori.vip.rights.ItemVipRightSetting;

/**
 * Holds the root plus 15 child references set once by the private constructor; reading any field
 * needs an instance from inflate or bind.
 */
public final class ActivityVipRightsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVipRightSetting activity;

  @NonNull
  public final ItemVipRightSetting ad;

  @NonNull
  public final ItemVipRightSetting black;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final LinearLayoutCompat lcChange;

  @NonNull
  public final ItemVipRightSetting match;

  @NonNull
  public final ItemVipRightSetting nickname;

  @NonNull
  public final ItemVipRightSetting online;

  @NonNull
  public final ItemVipRightSetting recommend;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGoodId;

  @NonNull
  public final AppCompatTextView tvGoodIdTitle;

  @NonNull
  public final ItemVipRightSetting visitor;

  /**
   * Called only from bind, with arguments in declared field order. Swapping two arguments would
   * still compile whenever they share a type, as the eight ItemVipRightSetting rows do, so keep
   * the call in bind aligned with this list.
   */
  private ActivityVipRightsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVipRightSetting activity, @NonNull ItemVipRightSetting ad,
      @NonNull ItemVipRightSetting black, @NonNull ConstraintLayout clGood,
      @NonNull CommonTitle commonTitle, @NonNull LinearLayoutCompat lcChange,
      @NonNull ItemVipRightSetting match, @NonNull ItemVipRightSetting nickname,
      @NonNull ItemVipRightSetting online, @NonNull ItemVipRightSetting recommend,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvGoodId, @NonNull AppCompatTextView tvGoodIdTitle,
      @NonNull ItemVipRightSetting visitor) {
    this.rootView = rootView;
    this.activity = activity;
    this.ad = ad;
    this.black = black;
    this.clGood = clGood;
    this.commonTitle = commonTitle;
    this.lcChange = lcChange;
    this.match = match;
    this.nickname = nickname;
    this.online = online;
    this.recommend = recommend;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvGoodId = tvGoodId;
    this.tvGoodIdTitle = tvGoodIdTitle;
    this.visitor = visitor;
  }

  /**
   * Returns the ConstraintLayout root that bind cast, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityVipRightsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_rights_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all 15 ids checked below.
   */
  @NonNull
  public static ActivityVipRightsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if activity, ad and black resolve but cl_good is missing, id holds R.id.cl_good at
    // the break and the other 11 lookups never run.
    missingId: {
      id = R.id.activity;
      ItemVipRightSetting activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.ad;
      ItemVipRightSetting ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.black;
      ItemVipRightSetting black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.cl_good;
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.lc_change;
      LinearLayoutCompat lcChange = ViewBindings.findChildViewById(rootView, id);
      if (lcChange == null) {
        break missingId;
      }

      id = R.id.match;
      ItemVipRightSetting match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.nickname;
      ItemVipRightSetting nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online;
      ItemVipRightSetting online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.recommend;
      ItemVipRightSetting recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_good_id;
      AppCompatTextView tvGoodId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodId == null) {
        break missingId;
      }

      id = R.id.tv_good_id_title;
      AppCompatTextView tvGoodIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIdTitle == null) {
        break missingId;
      }

      id = R.id.visitor;
      ItemVipRightSetting visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The ConstraintLayout cast comes last, so a root of
      // another class throws ClassCastException rather than the missing-view error.
      return new ActivityVipRightsSettingBinding((ConstraintLayout) rootView, activity, ad, black,
          clGood, commonTitle, lcChange, match, nickname, online, recommend, tvChange, tvConfirm,
          tvGoodId, tvGoodIdTitle, visitor);
    }
    // Converts the saved id into its resource name, so for the example above the exception names
    // the cl_good entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
