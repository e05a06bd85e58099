/*
 * Binds the item_user_activity layout, a LinearLayoutCompat root wrapping a single required
 * UserActivityView. The inflate overloads create the tree and pass it to bind. bind looks up that
 * one child and throws a NullPointerException naming its id if it is absent.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.aldevia.fori.home.R;
import com.aldevia.fori.main.me.delegate.activity.UserActivityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserActivityView viewUserActivity;

  /**
   * Private; bind is the only caller and passes a child already checked for null.
   */
  private ItemUserActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserActivityView viewUserActivity) {
    this.rootView = rootView;
    this.viewUserActivity = viewUserActivity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActivityBinding bind(@NonNull View rootView) {
    // A child view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, any failure leaves id as R.id.view_user_activity, so the error
      // always names that view.
      id = R.id.view_user_activity;
      UserActivityView viewUserActivity = (UserActivityView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserActivity == null) {
        break missingId;
      }

      // The root is cast after the child is found, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ItemUserActivityBinding((LinearLayoutCompat) rootView, viewUserActivity);
    }
    // When the child is missing, the message ends in id/view_user_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
