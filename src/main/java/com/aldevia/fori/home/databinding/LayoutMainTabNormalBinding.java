/*
 * Binds the layout_main_tab_normal layout to four typed children: a tab icon, a ShapeTextView name
 * shown for the selected state, a plain text name for the unselected state, and an unread-count
 * text view. Inflation goes through one of the two inflate methods, which call bind. bind checks
 * the children one by one in declaration order and returns a fully populated binding or throws, so
 * callers never see a partly bound tab.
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

import com.hjq.shape.view.ShapeTextView;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainTabNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  /**
   * Typed as ShapeTextView from com.hjq.shape, so the layout element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeTextView ivTabSelectName;

  @NonNull
  public final AppCompatTextView ivTabUnselectName;

  @NonNull
  public final AppCompatTextView tvUnread;

  /**
   * Private, so instances come only from bind with all four views already resolved.
   */
  private LayoutMainTabNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTabIcon, @NonNull ShapeTextView ivTabSelectName,
      @NonNull AppCompatTextView ivTabUnselectName, @NonNull AppCompatTextView tvUnread) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabSelectName = ivTabSelectName;
    this.ivTabUnselectName = ivTabUnselectName;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no parent-derived layout parameters until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens by hand below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_tab_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming that
    // view. For example, if the icon and both names resolve but tv_unread does not, id equals
    // R.id.tv_unread and the message names tv_unread.
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_name;
      ShapeTextView ivTabSelectName = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectName == null) {
        break missingId;
      }

      id = R.id.iv_tab_unselect_name;
      AppCompatTextView ivTabUnselectName = ViewBindings.findChildViewById(rootView, id);
      if (ivTabUnselectName == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      AppCompatTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new LayoutMainTabNormalBinding((ConstraintLayout) rootView, ivTabIcon,
          ivTabSelectName, ivTabUnselectName, tvUnread);
    }
    // Converts the numeric ID to its package:id/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
