/*
 * Turns the layout R.layout.fragment_message_main into an object holding typed references to its
 * root and 23 child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind. bind looks up each child id in a fixed order, then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. Every
 * field is final and set once, so a binding stays tied to the single view tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.wildfire.chat.kit.widget.SlideRecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.core.CommonEmptyView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through inflate, so every public field below
 * has been checked non-null before construction.
 */
public final class FragmentMessageMainBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout; getRoot hands back this same object
   * for the caller to attach or display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInteractiveMessage;

  @NonNull
  public final ConstraintLayout clNewFriend;

  @NonNull
  public final ConstraintLayout clQuick;

  @NonNull
  public final ConstraintLayout clSystemMessage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final AppCompatImageView icHomeTag;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat lcExtraMessage;

  @NonNull
  public final RecyclerView quickRv;

  @NonNull
  public final AppCompatTextView quickTop;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAllCount;

  @NonNull
  public final AppCompatTextView tvFriendRequest;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvQuick;

  @NonNull
  public final AppCompatTextView tvSystemCount;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final ConstraintLayout viewTop;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private so the null checks in bind cannot be skipped; bind supplies the arguments in the same
   * order the fields are declared.
   */
  private FragmentMessageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInteractiveMessage, @NonNull ConstraintLayout clNewFriend,
      @NonNull ConstraintLayout clQuick, @NonNull ConstraintLayout clSystemMessage,
      @NonNull ConstraintLayout clTop, @NonNull CommonEmptyView emptyView,
      @NonNull ConstraintLayout first, @NonNull AppCompatImageView icHomeTag,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat lcExtraMessage, @NonNull RecyclerView quickRv,
      @NonNull AppCompatTextView quickTop, @NonNull SlideRecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvAllCount,
      @NonNull AppCompatTextView tvFriendRequest, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvQuick, @NonNull AppCompatTextView tvSystemCount,
      @NonNull View viewOnline, @NonNull ConstraintLayout viewTop, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clInteractiveMessage = clInteractiveMessage;
    this.clNewFriend = clNewFriend;
    this.clQuick = clQuick;
    this.clSystemMessage = clSystemMessage;
    this.clTop = clTop;
    this.emptyView = emptyView;
    this.first = first;
    this.icHomeTag = icHomeTag;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.lcExtraMessage = lcExtraMessage;
    this.quickRv = quickRv;
    this.quickTop = quickTop;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAllCount = tvAllCount;
    this.tvFriendRequest = tvFriendRequest;
    this.tvMessage = tvMessage;
    this.tvQuick = tvQuick;
    this.tvSystemCount = tvSystemCount;
    this.viewOnline = viewOnline;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets parent so it can build layout
    // params for the root that match that container. Attaching is done by hand below so that bind
    // receives the inflated root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing from the layout, inflate throws here, after the root has already
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains all 23 ids; any other views in it are ignored.
   */
  @NonNull
  public static FragmentMessageMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break skips the return and falls through to the throw; the block can
    // end normally only through that return.
    missingId: {
      // Ids are checked top to bottom in this order, so when several are missing only the first in
      // the sequence is reported. For example, if both tv_quick and vp_content are absent, the
      // message names tv_quick.
      id = R.id.cl_interactive_message;
      ConstraintLayout clInteractiveMessage = ViewBindings.findChildViewById(rootView, id);
      // Assigning the result to a typed local also casts it, so a view that has this id but a
      // different class fails with ClassCastException instead of the missing-view message.
      if (clInteractiveMessage == null) {
        break missingId;
      }

      id = R.id.cl_new_friend;
      ConstraintLayout clNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (clNewFriend == null) {
        break missingId;
      }

      id = R.id.cl_quick;
      ConstraintLayout clQuick = ViewBindings.findChildViewById(rootView, id);
      if (clQuick == null) {
        break missingId;
      }

      id = R.id.cl_system_message;
      ConstraintLayout clSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (clSystemMessage == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first;
      ConstraintLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.ic_home_tag;
      AppCompatImageView icHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lc_extra_message;
      LinearLayoutCompat lcExtraMessage = ViewBindings.findChildViewById(rootView, id);
      if (lcExtraMessage == null) {
        break missingId;
      }

      id = R.id.quick_rv;
      RecyclerView quickRv = ViewBindings.findChildViewById(rootView, id);
      if (quickRv == null) {
        break missingId;
      }

      id = R.id.quick_top;
      AppCompatTextView quickTop = ViewBindings.findChildViewById(rootView, id);
      if (quickTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      AppCompatTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_request;
      AppCompatTextView tvFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequest == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      AppCompatTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_system_count;
      AppCompatTextView tvSystemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCount == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all 23 lookups have passed.
      return new FragmentMessageMainBinding((ConstraintLayout) rootView, clInteractiveMessage,
          clNewFriend, clQuick, clSystemMessage, clTop, emptyView, first, icHomeTag, ivAvatar,
          ivSearch, lcExtraMessage, quickRv, quickTop, recyclerView, tabLayout, tvAllCount,
          tvFriendRequest, tvMessage, tvQuick, tvSystemCount, viewOnline, viewTop, vpContent);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // gives its full name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used to signal the absent view, and its message is the
    // fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
