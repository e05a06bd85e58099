/*
 * Binds the fragment_friends layout, whose root is a FragmentContainerView. The container field
 * and getRoot both expose that same root object, since bind does no child lookup.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind assigns both from the one view it receives.
   */
  @NonNull
  public final FragmentContainerView container;

  private FragmentFriendsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message before the cast, because a cast of
    // null would not throw and no lookup follows to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a search: the root is the container, so a root of another type fails
    // here with ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentFriendsBinding((FragmentContainerView) rootView, container);
  }
}
