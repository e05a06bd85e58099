/*
 * Binds the fragment_featured layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind walks it, looking up twenty-seven views by resource id below a
 * ConstraintLayout root. bind finishes every lookup before the single constructor call stores the
 * views, so an instance either holds every view or is never made. If an id is missing, bind stops
 * at the first failed lookup and reports that id's resource name in a NullPointerException. The
 * class keeps no state beyond these final references, which all point into the same tree that
 * getRoot returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once in the private constructor, so the references never change after bind
 * returns.
 */
public final class FragmentFeaturedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView cityContent;

  @NonNull
  public final MaterialCardView cityMatch;

  @NonNull
  public final AppCompatTextView cityOverview;

  @NonNull
  public final AppCompatTextView cityTime;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivCityDiamond;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivRecommendHome;

  @NonNull
  public final TabLayout layoutTabFeatured;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final AppCompatTextView matchCity;

  @NonNull
  public final AppCompatTextView matchQuick;

  @NonNull
  public final ViewPager2 pageFeatured;

  @NonNull
  public final AppCompatTextView quickContent;

  @NonNull
  public final MaterialCardView quickMatch;

  @NonNull
  public final AppCompatTextView quickOverview;

  @NonNull
  public final AppCompatTextView quickTime;

  /**
   * This is also a ConstraintLayout, but it is the view with id right found by searching under the
   * root, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final ConstraintLayout sameTopCons;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final MaterialCardView voiceMatch;

  @NonNull
  public final AppCompatTextView voiceSame;

  @NonNull
  public final AppCompatTextView voiceTime;

  private FragmentFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView cityContent,
      @NonNull MaterialCardView cityMatch, @NonNull AppCompatTextView cityOverview,
      @NonNull AppCompatTextView cityTime, @NonNull AppCompatTextView content,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivCityDiamond,
      @NonNull AppCompatImageView ivDiamond, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivRecommendHome, @NonNull TabLayout layoutTabFeatured,
      @NonNull LinearLayoutCompat llFilter, @NonNull AppCompatTextView matchCity,
      @NonNull AppCompatTextView matchQuick, @NonNull ViewPager2 pageFeatured,
      @NonNull AppCompatTextView quickContent, @NonNull MaterialCardView quickMatch,
      @NonNull AppCompatTextView quickOverview, @NonNull AppCompatTextView quickTime,
      @NonNull ConstraintLayout right, @NonNull ConstraintLayout sameTopCons,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvLogin,
      @NonNull MaterialCardView voiceMatch, @NonNull AppCompatTextView voiceSame,
      @NonNull AppCompatTextView voiceTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cityContent = cityContent;
    this.cityMatch = cityMatch;
    this.cityOverview = cityOverview;
    this.cityTime = cityTime;
    this.content = content;
    this.coordinator = coordinator;
    this.ivCityDiamond = ivCityDiamond;
    this.ivDiamond = ivDiamond;
    this.ivFilter = ivFilter;
    this.ivRecommendHome = ivRecommendHome;
    this.layoutTabFeatured = layoutTabFeatured;
    this.llFilter = llFilter;
    this.matchCity = matchCity;
    this.matchQuick = matchQuick;
    this.pageFeatured = pageFeatured;
    this.quickContent = quickContent;
    this.quickMatch = quickMatch;
    this.quickOverview = quickOverview;
    this.quickTime = quickTime;
    this.right = right;
    this.sameTopCons = sameTopCons;
    this.tvFilter = tvFilter;
    this.tvLogin = tvLogin;
    this.voiceMatch = voiceMatch;
    this.voiceSame = voiceSame;
    this.voiceTime = voiceTime;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the interface's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching: the returned root gets no layout params from a
   * parent and is in no hierarchy until the caller adds it.
   */
  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for the root from the layout's width and height
    // attributes.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    // With attachToParent true, the root is appended as the last child of parent before bind runs,
    // so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root View that must be a ConstraintLayout whose subtree holds a view for every id
   * below. It resolves the views in a fixed order and either returns a fully populated binding or
   * throws.
   */
  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labeled block stands in for nested ifs: any null lookup jumps past the return to the
    // throw, and the id variable still holds the id that failed. For example, if city_time is
    // absent, the first four lookups succeed, id is set to R.id.city_time, that lookup gives null,
    // and the message names city_time, never a later id.
    missingId: {
      id = R.id.appBarLayout;
      // The cast trusts the layout: if a view with this id exists but is not an AppBarLayout, a
      // ClassCastException is thrown here instead of the missing-view error. The same holds for
      // each typed lookup that follows.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city_content;
      AppCompatTextView cityContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityContent == null) {
        break missingId;
      }

      id = R.id.city_match;
      MaterialCardView cityMatch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cityMatch == null) {
        break missingId;
      }

      id = R.id.city_overview;
      AppCompatTextView cityOverview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityOverview == null) {
        break missingId;
      }

      id = R.id.city_time;
      AppCompatTextView cityTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTime == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_city_diamond;
      AppCompatImageView ivCityDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCityDiamond == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      AppCompatImageView ivDiamond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_recommend_home;
      AppCompatImageView ivRecommendHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendHome == null) {
        break missingId;
      }

      // The tab layout is only found here; nothing in this class connects it to pageFeatured.
      id = R.id.layout_tab_featured;
      TabLayout layoutTabFeatured = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFeatured == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.match_city;
      AppCompatTextView matchCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchCity == null) {
        break missingId;
      }

      id = R.id.match_quick;
      AppCompatTextView matchQuick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchQuick == null) {
        break missingId;
      }

      // The pager is only located here; this binding sets no adapter on it.
      id = R.id.page_featured;
      ViewPager2 pageFeatured = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pageFeatured == null) {
        break missingId;
      }

      id = R.id.quick_content;
      AppCompatTextView quickContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quickContent == null) {
        break missingId;
      }

      id = R.id.quick_match;
      MaterialCardView quickMatch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (quickMatch == null) {
        break missingId;
      }

      id = R.id.quick_overview;
      AppCompatTextView quickOverview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quickOverview == null) {
        break missingId;
      }

      id = R.id.quick_time;
      AppCompatTextView quickTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quickTime == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.same_top_cons;
      ConstraintLayout sameTopCons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sameTopCons == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.voice_match;
      MaterialCardView voiceMatch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (voiceMatch == null) {
        break missingId;
      }

      id = R.id.voice_same;
      AppCompatTextView voiceSame = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceSame == null) {
        break missingId;
      }

      id = R.id.voice_time;
      AppCompatTextView voiceTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root cast comes last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after every child lookup has
      // already run.
      return new FragmentFeaturedBinding((ConstraintLayout) rootView, appBarLayout, cityContent,
          cityMatch, cityOverview, cityTime, content, coordinator, ivCityDiamond, ivDiamond,
          ivFilter, ivRecommendHome, layoutTabFeatured, llFilter, matchCity, matchQuick,
          pageFeatured, quickContent, quickMatch, quickOverview, quickTime, right, sameTopCons,
          tvFilter, tvLogin, voiceMatch, voiceSame, voiceTime);
    }
    // getResourceName turns the int id into its full package:type/name string, such as one ending
    // in id/city_time, so the message is readable; it throws Resources.NotFoundException if the id
    // is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
