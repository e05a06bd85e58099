/*
 * Binds the five required child views of the fragment_chat_bubble layout to typed fields. The ids
 * and view types match those bound by FragmentAvatarFrameBinding; only the inflated layout
 * differs. Either inflate overload inflates without attaching, optionally adds the root to parent,
 * and hands it to bind. bind resolves each id in a fixed order and builds the binding, or throws a
 * NullPointerException that names the first id it could not find.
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

public final class FragmentChatBubbleBinding implements ViewBinding {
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

  private FragmentChatBubbleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, not parent, which is what
    // bind expects; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBubbleBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Ids are checked in field order. If tv_frame_name is absent, cl_frame, iv_current_frame and
      // store_tab_layout pass, and id holds R.id.tv_frame_name when the block is left.
      id = R.id.cl_frame;
      // The typed assignment casts the found view, so a view of another class under this id ends
      // in ClassCastException, not in the null branch.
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

      // Reached only when every lookup succeeded; rootView must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentChatBubbleBinding((ConstraintLayout) rootView, clFrame, ivCurrentFrame,
          storeTabLayout, tvFrameName, vpContent);
    }
    // Converts the id to its resource name so the exception identifies the missing view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
