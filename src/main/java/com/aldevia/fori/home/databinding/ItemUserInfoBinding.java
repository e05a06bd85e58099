/*
 * Wraps the item_user_info layout, a ConstraintLayout root with seven required children. Three of
 * them are project or Material custom views. Both inflate methods funnel into bind, which looks up
 * each child by id in a fixed order and builds the binding only once all of them are found. A
 * binding therefore never holds a null field, and a layout that lacks any of these ids fails at
 * bind time instead of later at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;
import com.aldevia.fori.profile.view.UserIdView;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so shape and stroke settings are available on it directly. The
   * layout must declare this class for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * The layout must use UserTagView, or a subclass, for user_tag_view, because the assignment in
   * bind casts to this type.
   */
  @NonNull
  public final UserTagView userTagView;

  /**
   * Same rule as userTagView: view_user_id must be a UserIdView in the layout.
   */
  @NonNull
  public final UserIdView viewUserId;

  /**
   * Only bind calls this, with children already verified non-null in the order listed.
   */
  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatTextView tvLocal,
      @NonNull AppCompatTextView userName, @NonNull UserTagView userTagView,
      @NonNull UserIdView viewUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInfo = ivInfo;
    this.ivTag = ivTag;
    this.tvLocal = tvLocal;
    this.userName = userName;
    this.userTagView = userTagView;
    this.viewUserId = viewUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout; this is the view to add to a container or return
    // from an adapter.
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are not generated
    // from any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below while still letting the parent supply
    // layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Children are checked in declaration order. If iv_avatar itself is missing, id is
      // R.id.iv_avatar at the break and none of the remaining six lookups run.
      id = R.id.iv_avatar;
      // findChildViewById searches below the root. Its generic result is cast on assignment, so a
      // view of the wrong class throws ClassCastException rather than the missing-view error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_local;
      AppCompatTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.view_user_id;
      UserIdView viewUserId = ViewBindings.findChildViewById(rootView, id);
      if (viewUserId == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must match the constructor,
      // since swapping two same-typed views would still compile.
      return new ItemUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivInfo, ivTag, tvLocal,
          userName, userTagView, viewUserId);
    }
    // getResourceName gives the package:type/entry form of the id that failed; it throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
