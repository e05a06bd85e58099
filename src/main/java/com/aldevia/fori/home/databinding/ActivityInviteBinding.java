/*
 * Binds layout activity_invite to nine typed view fields plus its ConstraintLayout root. These
 * include a list, a CommonEmptyView, a NestedScrollView and two text views. Both inflate overloads
 * build the tree and pass it to bind. bind checks every id in declaration order before calling the
 * private constructor. A missing id stops the lookup and raises a NullPointerException with that
 * id's resource name, so a binding that is returned holds no null fields. The root is cast only at
 * construction, so a root that is not a ConstraintLayout fails with ClassCastException after all
 * lookups succeed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.core.CommonEmptyView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RecyclerView here, whereas ActivityFriendApplyListBinding declares its field for
   * the same id name as CommonRecyclerView. Code shared by the two screens cannot assume one type
   * for this id.
   */
  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final CommonEmptyView empty;

  @NonNull
  public final View invite;

  @NonNull
  public final LinearLayoutCompat lcCopy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatTextView tvMyCode;

  @NonNull
  public final View viewInvite;

  /**
   * invite and viewInvite are both View, and tvInviteCode and tvMyCode are both AppCompatTextView.
   * The positional call in bind must keep their order, or the fields would be swapped without a
   * compile error.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commonRecyclerView, @NonNull CommonTitle commonTitle,
      @NonNull CommonEmptyView empty, @NonNull View invite, @NonNull LinearLayoutCompat lcCopy,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvInviteCode,
      @NonNull AppCompatTextView tvMyCode, @NonNull View viewInvite) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonTitle = commonTitle;
    this.empty = empty;
    this.invite = invite;
    this.lcCopy = lcCopy;
    this.scrollView = scrollView;
    this.tvInviteCode = tvInviteCode;
    this.tvMyCode = tvMyCode;
    this.viewInvite = viewInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true. If bind
      // later fails, the root is left attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Ids are checked top to bottom. If empty and tv_my_code are both absent, only empty is
      // reported, because the block breaks at the first miss.
      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.empty;
      CommonEmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // invite and view_invite are separate ids, each looked up and checked on its own.
      id = R.id.invite;
      View invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.lc_copy;
      LinearLayoutCompat lcCopy = ViewBindings.findChildViewById(rootView, id);
      if (lcCopy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      AppCompatTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_code;
      AppCompatTextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.view_invite;
      View viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have returned non-null views.
      return new ActivityInviteBinding((ConstraintLayout) rootView, commonRecyclerView, commonTitle,
          empty, invite, lcCopy, scrollView, tvInviteCode, tvMyCode, viewInvite);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing lc_copy
    // yields a message ending in :id/lc_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
