/*
 * Binds the view_attribute layout, which adds three ConstraintLayout groups and their image and
 * text views to a container supplied by the caller. inflate attaches the inflated content to
 * parent and binds against parent, so the parent becomes the root. bind resolves all seven child
 * views in a fixed order and builds the binding only when every one is present. The first missing
 * id ends the search and is reported by its resource name.
 */
package com.aldevia.fori.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.core.R;

public final class ViewAttributeBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clMbti;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvMbti;

  @NonNull
  public final AppCompatTextView tvTag;

  private ViewAttributeBinding(@NonNull View rootView, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clMbti, @NonNull ConstraintLayout clTag,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvMbti, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.clGender = clGender;
    this.clMbti = clMbti;
    this.clTag = clTag;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvMbti = tvMbti;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views and returns parent. Its
    // return value is therefore ignored, and parent is bound instead.
    inflater.inflate(R.layout.view_attribute, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttributeBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if cl_gender and cl_mbti are found but cl_tag is not, id was last set to
    // R.id.cl_tag and control breaks here. The message then ends with that id's resource name, and
    // later ids such as iv_gender are never checked.
    missingId: {
      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_mbti;
      ConstraintLayout clMbti = ViewBindings.findChildViewById(rootView, id);
      if (clMbti == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      AppCompatTextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ViewAttributeBinding(rootView, clGender, clMbti, clTag, ivGender, tvAge, tvMbti,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
