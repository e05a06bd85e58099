/*
 * Wraps the item_new_recommend_user layout, whose root is a CardView, and exposes seven typed
 * child views. These include a nested ConstraintLayout, a plain View and project views for
 * attributes and user tags. inflate builds the tree and passes its root to bind. bind resolves
 * each id under the root in a fixed order and either builds the binding or throws naming the first
 * missing id.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.core.attribute.AttributeView;
import com.aldevia.fori.core.tag.UserTagView;
import com.aldevia.fori.home.R;

public final class ItemNewRecommendUserBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root is a CardView. Both bind's cast and getRoot's
   * return type depend on that.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView local;

  /**
   * Typed as plain View, so the layout may use any view class for id online without the lookup
   * failing its cast.
   */
  @NonNull
  public final View online;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final UserTagView viewUserTag;

  /**
   * Called only from bind, with every view already resolved.
   */
  private ItemNewRecommendUserBinding(@NonNull CardView rootView,
      @NonNull AttributeView attributeView, @NonNull ConstraintLayout clOnline,
      @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatTextView local, @NonNull View online,
      @NonNull AppCompatTextView tvOnline, @NonNull UserTagView viewUserTag) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.clOnline = clOnline;
    this.ivPhoto = ivPhoto;
    this.local = local;
    this.online = online;
    this.tvOnline = tvOnline;
    this.viewUserTag = viewUserTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the CardView root rather than the parent. parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_new_recommend_user, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seven lookups. A null result breaks here with id naming
    // that view, so only the first missing one is reported.
    missingId: {
      id = R.id.attribute_view;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.cl_online;
      // clOnline is a container within the card. The views inside it are still reachable from the
      // root because the search covers all descendants.
      ConstraintLayout clOnline = ViewBindings.findChildViewById(rootView, id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.local;
      AppCompatTextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.online;
      // Any View subclass satisfies this lookup, so it fails only when no view has the id.
      View online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.view_user_tag;
      UserTagView viewUserTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTag == null) {
        break missingId;
      }

      // All seven views were found. The root is cast to CardView, so a different root class throws
      // ClassCastException here.
      return new ItemNewRecommendUserBinding((CardView) rootView, attributeView, clOnline, ivPhoto,
          local, online, tvOnline, viewUserTag);
    }
    // For example, if the tv_online view were absent, the message would carry the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
