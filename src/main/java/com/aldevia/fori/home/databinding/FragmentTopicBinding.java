/*
 * Binds the fragment_topic layout to typed view references. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up fifteen child views by ID in a fixed order
 * and hands them all to the private constructor. Construction happens only through bind, and bind
 * stops at the first lookup that returns null, so a FragmentTopicBinding exists only when all
 * fifteen views were found. Callers can therefore read the public fields without null checks. The
 * root must be a ConstraintLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

public final class FragmentTopicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor, from a lookup in bind
   * that has already been checked for null.
   */
  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final ConstraintLayout clRedTab;

  @NonNull
  public final ConstraintLayout clTopicTab;

  @NonNull
  public final AppCompatImageView ivHotRank;

  @NonNull
  public final AppCompatImageView ivRedBg;

  @NonNull
  public final AppCompatImageView ivTopicBg;

  @NonNull
  public final LinearLayoutCompat lcRed;

  @NonNull
  public final ViewPager2 redViewPager2;

  @NonNull
  public final TabLayout tabRed;

  @NonNull
  public final TabLayout tabTopic;

  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final AppCompatTextView tvCheckMore;

  @NonNull
  public final AppCompatImageView tvRankTop;

  @NonNull
  public final AppCompatImageView tvRankTopic;

  @NonNull
  public final AppCompatTextView tvTopicCheckMore;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in bind's return statement: several parameters share a type, such as the three
   * ConstraintLayouts, so a swap would compile but bind the wrong view.
   */
  private FragmentTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRed,
      @NonNull ConstraintLayout clRedTab, @NonNull ConstraintLayout clTopicTab,
      @NonNull AppCompatImageView ivHotRank, @NonNull AppCompatImageView ivRedBg,
      @NonNull AppCompatImageView ivTopicBg, @NonNull LinearLayoutCompat lcRed,
      @NonNull ViewPager2 redViewPager2, @NonNull TabLayout tabRed, @NonNull TabLayout tabTopic,
      @NonNull RecyclerView topicRv, @NonNull AppCompatTextView tvCheckMore,
      @NonNull AppCompatImageView tvRankTop, @NonNull AppCompatImageView tvRankTopic,
      @NonNull AppCompatTextView tvTopicCheckMore) {
    this.rootView = rootView;
    this.clRed = clRed;
    this.clRedTab = clRedTab;
    this.clTopicTab = clTopicTab;
    this.ivHotRank = ivHotRank;
    this.ivRedBg = ivRedBg;
    this.ivTopicBg = ivTopicBg;
    this.lcRed = lcRed;
    this.redViewPager2 = redViewPager2;
    this.tabRed = tabRed;
    this.tabTopic = tabTopic;
    this.topicRv = topicRv;
    this.tvCheckMore = tvCheckMore;
    this.tvRankTop = tvRankTop;
    this.tvRankTopic = tvRankTopic;
    this.tvTopicCheckMore = tvTopicCheckMore;
  }

  /**
   * Returns the top of the bound tree; every field is a descendant that bind looked up under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes are not turned
   * into LayoutParams at this point.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that parent
    // can still supply LayoutParams for the root while the attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and returns a binding only when all of them are
   * present; otherwise it throws NullPointerException naming the first missing ID.
   */
  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the labeled block, id still
    // holds the ID that failed. The checks run in field order: if both cl_red and tab_red are
    // missing, the message names cl_red.
    missingId: {
      id = R.id.cl_red;
      // findChildViewById searches below rootView; if two descendants share an ID, the first one
      // found is the one bound.
      ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.cl_red_tab;
      ConstraintLayout clRedTab = ViewBindings.findChildViewById(rootView, id);
      if (clRedTab == null) {
        break missingId;
      }

      id = R.id.cl_topic_tab;
      ConstraintLayout clTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (clTopicTab == null) {
        break missingId;
      }

      id = R.id.iv_hot_rank;
      AppCompatImageView ivHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.iv_red_bg;
      AppCompatImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      AppCompatImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.lc_red;
      LinearLayoutCompat lcRed = ViewBindings.findChildViewById(rootView, id);
      if (lcRed == null) {
        break missingId;
      }

      id = R.id.red_view_pager2;
      ViewPager2 redViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (redViewPager2 == null) {
        break missingId;
      }

      id = R.id.tab_red;
      TabLayout tabRed = ViewBindings.findChildViewById(rootView, id);
      if (tabRed == null) {
        break missingId;
      }

      id = R.id.tab_topic;
      TabLayout tabTopic = ViewBindings.findChildViewById(rootView, id);
      if (tabTopic == null) {
        break missingId;
      }

      id = R.id.topic_rv;
      RecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      AppCompatTextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      AppCompatImageView tvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_rank_topic;
      AppCompatImageView tvRankTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_check_more;
      AppCompatTextView tvTopicCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCheckMore == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentTopicBinding((ConstraintLayout) rootView, clRed, clRedTab, clTopicTab,
          ivHotRank, ivRedBg, ivTopicBg, lcRed, redViewPager2, tabRed, tabTopic, topicRv,
          tvCheckMore, tvRankTop, tvRankTopic, tvTopicCheckMore);
    }
    // Reached only after a break, so id is always one of the IDs tried above; getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID, because views after it in the order are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
