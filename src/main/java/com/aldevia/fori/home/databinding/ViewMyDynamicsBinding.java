/*
 * Binds the view_my_dynamics layout, whose root must be a ConstraintLayout, together with a nested
 * binding built from its bottom_view child. inflate creates a standalone root, optionally adds it
 * to parent, and then binds that new root. bind finds bottom_view first and wraps it with
 * ViewBottomFeatureBinding.bind, then looks up photo_view and three text views; any missing id
 * ends in a NullPointerException naming it.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.user.photo.UserPhotoView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyDynamicsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBottomFeatureBinding bottomView;

  @NonNull
  public final UserPhotoView photoView;

  @NonNull
  public final AppCompatTextView tvActivityContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  private ViewMyDynamicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBottomFeatureBinding bottomView, @NonNull UserPhotoView photoView,
      @NonNull AppCompatTextView tvActivityContent, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.photoView = photoView;
    this.tvActivityContent = tvActivityContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is still used, when given, to build the root's layout
    // params, and the call returns the layout's own root view, which is what bind needs.
    View root = inflater.inflate(R.layout.view_my_dynamics, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDynamicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups run.
      ViewBottomFeatureBinding bindingBottomView = ViewBottomFeatureBinding.bind(bottomView);

      id = R.id.photo_view;
      UserPhotoView photoView = (UserPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      AppCompatTextView tvActivityContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ViewMyDynamicsBinding((ConstraintLayout) rootView, bindingBottomView, photoView,
          tvActivityContent, tvDay, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
