/*
 * Wraps the item_friend_request layout so callers get typed references to its seven child views
 * instead of looking them up themselves. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each child by id and throws if any is missing, and it can also be
 * called directly on a view inflated elsewhere. Every field is set once in the private
 * constructor, so an instance never changes after bind returns it.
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
import com.aldevia.fori.core.attribute.AttributeView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

public final class ItemFriendRequestBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a layout whose root has
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final UserTagView userTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeView attributeView, @NonNull AppCompatImageView close,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull UserTagView userTag) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.close = close;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself rather than the
    // parent. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_friend_request, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, past the constructor call, to the error
    // code below. id is reassigned before each lookup, so at the break it holds the view that was
    // missing. Lookups run in field order, so only the first absent view is reported: if close and
    // tv_time were both absent, the message names close.
    missingId: {
      id = R.id.attribute_view;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // The result is cast to the declared type, so a view with the right id but a different class
      // throws ClassCastException rather than breaking out.
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_tag;
      UserTagView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemFriendRequestBinding((ConstraintLayout) rootView, attributeView, close,
          ivAvatar, tvContent, tvStatus, tvTime, userTag);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. For
    // example, when userTag is absent the name ends in id/user_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
