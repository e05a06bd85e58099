/*
 * Binds the five required child views of the fragment_avatar_frame layout to typed fields: a frame
 * container, an image, a tab layout, a text view and a ViewPager2. The inflate overloads inflate
 * the layout without attaching it, optionally add it to parent, and then pass the root to bind.
 * bind looks up each id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final AppCompatImageView ivCurrentFrame;

  @NonNull
  public final TabLayout storeTabLayout;

  @NonNull
  public final AppCompatTextView tvFrameName;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrame, @NonNull AppCompatImageView ivCurrentFrame,
      @NonNull TabLayout storeTabLayout, @NonNull AppCompatTextView tvFrameName,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clFrame = clFrame;
    this.ivCurrentFrame = ivCurrentFrame;
    this.storeTabLayout = storeTabLayout;
    this.tvFrameName = tvFrameName;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent, when given, only
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarFrameBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so with vp_content missing the four earlier ones pass and id
      // holds R.id.vp_content at the break.
      id = R.id.cl_frame;
      // A view of the wrong class under this id throws ClassCastException on assignment rather
      // than the missing-view exception.
      ConstraintLayout clFrame = ViewBindings.findChildViewById(rootView, id);
      if (clFrame == null) {
        break missingId;
      }

      id = R.id.iv_current_frame;
      AppCompatImageView ivCurrentFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentFrame == null) {
        break missingId;
      }

      id = R.id.store_tab_layout;
      TabLayout storeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_frame_name;
      AppCompatTextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentAvatarFrameBinding((ConstraintLayout) rootView, clFrame, ivCurrentFrame,
          storeTabLayout, tvFrameName, vpContent);
    }
    // The resource name, not the raw number, goes into the message, so the failing layout entry
    // can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
