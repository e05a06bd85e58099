/*
 * Turns the user profile screen's layout into one object that holds a typed reference to each
 * named child view. Callers start with either inflate overload, which builds the view tree and
 * passes its root to bind. Callers that already have an inflated root call bind directly. bind
 * looks up every child by resource ID in a fixed order and only builds the binding when all of
 * them are found. Otherwise it throws, naming the first ID it could not find, so a partly filled
 * binding never reaches a caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.core.gender.GenderView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;
import com.aldevia.fori.profile.view.SendGiftView;
import com.aldevia.fori.profile.view.UserIdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views found by bind as final fields that are set once in the constructor and never
 * reassigned, so one instance stays tied to one inflated view tree.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is never null in a constructed binding, because bind
   * returns an instance only after each lookup gave a non-null view.
   */
  @NonNull public final ConstraintLayout clInfo;

  @NonNull public final GenderView genderView;

  @NonNull public final SendGiftView giftView;

  @NonNull public final AppCompatImageView icChat;

  @NonNull public final AppCompatImageView icFollow;

  @NonNull public final ShapeableImageView ivAvatar;

  @NonNull public final AppCompatImageView ivBgAvatar;

  @NonNull public final AppCompatImageView ivEdit;

  @NonNull public final LinearLayoutCompat lcBottom;

  @NonNull public final LinearLayoutCompat lcFans;

  @NonNull public final LinearLayoutCompat lcFollows;

  @NonNull public final LinearLayoutCompat lcFriends;

  @NonNull public final LinearLayoutCompat lcVisitors;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View line;

  @NonNull public final LinearLayoutCompat llChat;

  @NonNull public final LinearLayoutCompat llFollow;

  @NonNull public final AppCompatImageView meVoice;

  @NonNull public final TabLayout profileTabLayout;

  @NonNull public final ViewPager2 profileVpContent;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final CommonTitle titleBar;

  @NonNull public final AppCompatTextView tvBio;

  @NonNull public final AppCompatTextView tvChat;

  @NonNull public final AppCompatTextView tvFansCount;

  @NonNull public final AppCompatTextView tvFollow;

  @NonNull public final AppCompatTextView tvFollowsCount;

  @NonNull public final AppCompatTextView tvFriendsCount;

  @NonNull public final AppCompatTextView tvVisitorCount;

  @NonNull public final AppCompatTextView tvVoice;

  @NonNull public final UserTagView userTagView;

  /**
   * Has the same type as userTagView but is looked up under its own ID, user_tag_view1, so the two
   * fields refer to different views.
   */
  @NonNull public final UserTagView userTagView1;

  @NonNull public final UserIdView viewUserId;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind's return statement, since several neighbouring parameters share a type
   * and the compiler would not catch a swap.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull GenderView genderView,
      @NonNull SendGiftView giftView, @NonNull AppCompatImageView icChat,
      @NonNull AppCompatImageView icFollow, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBgAvatar, @NonNull AppCompatImageView ivEdit,
      @NonNull LinearLayoutCompat lcBottom, @NonNull LinearLayoutCompat lcFans,
      @NonNull LinearLayoutCompat lcFollows, @NonNull LinearLayoutCompat lcFriends,
      @NonNull LinearLayoutCompat lcVisitors, @NonNull View line,
      @NonNull LinearLayoutCompat llChat, @NonNull LinearLayoutCompat llFollow,
      @NonNull AppCompatImageView meVoice, @NonNull TabLayout profileTabLayout,
      @NonNull ViewPager2 profileVpContent, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitle titleBar, @NonNull AppCompatTextView tvBio,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvFansCount,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFollowsCount,
      @NonNull AppCompatTextView tvFriendsCount, @NonNull AppCompatTextView tvVisitorCount,
      @NonNull AppCompatTextView tvVoice, @NonNull UserTagView userTagView,
      @NonNull UserTagView userTagView1, @NonNull UserIdView viewUserId) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.genderView = genderView;
    this.giftView = giftView;
    this.icChat = icChat;
    this.icFollow = icFollow;
    this.ivAvatar = ivAvatar;
    this.ivBgAvatar = ivBgAvatar;
    this.ivEdit = ivEdit;
    this.lcBottom = lcBottom;
    this.lcFans = lcFans;
    this.lcFollows = lcFollows;
    this.lcFriends = lcFriends;
    this.lcVisitors = lcVisitors;
    this.line = line;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.meVoice = meVoice;
    this.profileTabLayout = profileTabLayout;
    this.profileVpContent = profileVpContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBio = tvBio;
    this.tvChat = tvChat;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowsCount = tvFollowsCount;
    this.tvFriendsCount = tvFriendsCount;
    this.tvVisitorCount = tvVisitorCount;
    this.tvVoice = tvVoice;
    this.userTagView = userTagView;
    this.userTagView1 = userTagView1;
    this.viewUserId = viewUserId;
  }

  /**
   * Returns the root view that was given to bind, not a copy and not a parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false. The
   * caller must add the returned root to a window or container itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * With a parent given, the inflated root gets layout params suited to that parent either way.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view while
    // still placing it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces from here as well, so an inflated layout without one of the
    // required IDs makes both inflate overloads throw.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, because every lookup searches only its children.
   * Each lookup must find its view before the next one runs.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that was just
    // searched for, which the error message after the block needs.
    int id;
    // Any lookup that comes back null breaks out of this labeled block, skipping the constructor
    // call and falling through to the throw below. Returning from inside the block is the only
    // other exit.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if cl_info is
      // found but gender_view is not, id holds R.id.gender_view at the break, and the message
      // names gender_view even when later IDs are missing too.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.gender_view;
      GenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.gift_view;
      SendGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ic_chat;
      AppCompatImageView icChat = ViewBindings.findChildViewById(rootView, id);
      if (icChat == null) {
        break missingId;
      }

      id = R.id.ic_follow;
      AppCompatImageView icFollow = ViewBindings.findChildViewById(rootView, id);
      if (icFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_avatar;
      AppCompatImageView ivBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lc_bottom;
      LinearLayoutCompat lcBottom = ViewBindings.findChildViewById(rootView, id);
      if (lcBottom == null) {
        break missingId;
      }

      id = R.id.lc_fans;
      LinearLayoutCompat lcFans = ViewBindings.findChildViewById(rootView, id);
      if (lcFans == null) {
        break missingId;
      }

      id = R.id.lc_follows;
      LinearLayoutCompat lcFollows = ViewBindings.findChildViewById(rootView, id);
      if (lcFollows == null) {
        break missingId;
      }

      id = R.id.lc_friends;
      LinearLayoutCompat lcFriends = ViewBindings.findChildViewById(rootView, id);
      if (lcFriends == null) {
        break missingId;
      }

      id = R.id.lc_visitors;
      LinearLayoutCompat lcVisitors = ViewBindings.findChildViewById(rootView, id);
      if (lcVisitors == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayoutCompat llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.me_voice;
      AppCompatImageView meVoice = ViewBindings.findChildViewById(rootView, id);
      if (meVoice == null) {
        break missingId;
      }

      id = R.id.profile_tab_layout;
      TabLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.profile_vp_content;
      ViewPager2 profileVpContent = ViewBindings.findChildViewById(rootView, id);
      if (profileVpContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      AppCompatTextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follows_count;
      AppCompatTextView tvFollowsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowsCount == null) {
        break missingId;
      }

      id = R.id.tv_friends_count;
      AppCompatTextView tvFriendsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsCount == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      AppCompatTextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.user_tag_view1;
      UserTagView userTagView1 = ViewBindings.findChildViewById(rootView, id);
      if (userTagView1 == null) {
        break missingId;
      }

      id = R.id.view_user_id;
      UserIdView viewUserId = ViewBindings.findChildViewById(rootView, id);
      if (viewUserId == null) {
        break missingId;
      }

      // The cast runs only after all child lookups succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, clInfo, genderView,
          giftView, icChat, icFollow, ivAvatar, ivBgAvatar, ivEdit, lcBottom, lcFans, lcFollows,
          lcFriends, lcVisitors, line, llChat, llFollow, meVoice, profileTabLayout,
          profileVpContent, scrollView, titleBar, tvBio, tvChat, tvFansCount, tvFollow,
          tvFollowsCount, tvFriendsCount, tvVisitorCount, tvVoice, userTagView, userTagView1,
          viewUserId);
    }
    // This is reached only through a break, so id always holds a resource ID taken from R.id,
    // and getResourceName can resolve it to a full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name, so callers see which ID in the layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
