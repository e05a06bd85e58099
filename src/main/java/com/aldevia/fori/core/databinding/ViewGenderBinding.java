/*
 * Binds the view_gender layout into a caller's container, exposing a ConstraintLayout group, an
 * AppCompatImageView and an AppCompatTextView. inflate attaches the layout to parent and binds
 * parent, making it the root. bind looks up the three ids in order and throws on the first one
 * that is absent. Because it searches only by id, bind works on any container holding views with
 * these ids, the same three that ViewAttributeBinding also looks up.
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

public final class ViewGenderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatTextView tvAge;

  private ViewGenderBinding(@NonNull View rootView, @NonNull ConstraintLayout clGender,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.clGender = clGender;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_gender, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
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

      // This line is reached only when all three lookups succeed. The root stays typed as View
      // because it is whatever container was passed in.
      return new ViewGenderBinding(rootView, clGender, ivGender, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
