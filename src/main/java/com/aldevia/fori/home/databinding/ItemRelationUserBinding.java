/*
 * Binds an item_relation_user row. inflate builds it from the layout, and bind resolves five
 * required children (tvBtn, tvProvince, tvTime, userTagView and viewUserAvatar) and wraps them
 * with the ConstraintLayout root. Each public field is final and set once in the private
 * constructor, which only bind calls. So a binding either has every view or is never created.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.user.avatar.UserAvatarView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRelationUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final UserTagView userTagView;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private ItemRelationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvProvince,
      @NonNull AppCompatTextView tvTime, @NonNull UserTagView userTagView,
      @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvProvince = tvProvince;
    this.tvTime = tvTime;
    this.userTagView = userTagView;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the row itself for bind. When
    // attachToParent is true, it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_relation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationUserBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The lookups run in declaration order from tv_btn to view_user_avatar. If tv_time and
    // view_user_avatar are both missing, id stops at R.id.tv_time and only that view is reported.
    missingId: {
      id = R.id.tv_btn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_province;
      AppCompatTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      UserTagView userTagView = ViewBindings.findChildViewById(rootView, id);
      if (userTagView == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      return new ItemRelationUserBinding((ConstraintLayout) rootView, tvBtn, tvProvince, tvTime,
          userTagView, viewUserAvatar);
    }
    // A failed lookup ends here, throwing NullPointerException with the missing view's resource
    // name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
