/*
 * Binds the views of the activity_register_bind_gender layout to typed fields. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root to bind directly. bind looks up fourteen child ids in a fixed order. Only
 * when every lookup succeeds does it build an instance through the private constructor; otherwise
 * it throws a NullPointerException naming the first absent id. All fields are final, so a binding
 * keeps the same view references for its whole life.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

/**
 * Holds the root ConstraintLayout and fourteen child views; instances come only from bind, since
 * the constructor is private.
 */
public final class ActivityRegisterBindGenderBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root to ConstraintLayout, so a layout whose
   * root has another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final AppCompatEditText editBio;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivFemaleSelect;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivMaleSelect;

  /**
   * Declared as plain View, so the element with id line may be of any view class without failing
   * the lookup's cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional and several share a type, so swapping two of them here or in the call
   * inside bind still compiles but puts the wrong views in the fields.
   */
  private ActivityRegisterBindGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFemale, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clMale, @NonNull AppCompatEditText editBio,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFemale,
      @NonNull AppCompatImageView ivFemaleSelect, @NonNull AppCompatImageView ivMale,
      @NonNull AppCompatImageView ivMaleSelect, @NonNull View line,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvLimit,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clFemale = clFemale;
    this.clGender = clGender;
    this.clMale = clMale;
    this.editBio = editBio;
    this.ivBack = ivBack;
    this.ivFemale = ivFemale;
    this.ivFemaleSelect = ivFemaleSelect;
    this.ivMale = ivMale;
    this.ivMaleSelect = ivMaleSelect;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvLimit = tvLimit;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRegisterBindGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBindGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build the root's layout
    // params; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_register_bind_gender, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    // Views are checked only after any addView, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBindGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if cl_female
    // and cl_gender are found but cl_male is not, id stays at R.id.cl_male, the remaining eleven
    // lookups are skipped, and only cl_male is reported even if later ids are also absent.
    missingId: {
      id = R.id.cl_female;
      // If a view with this id exists but is not a ConstraintLayout, the implicit cast on
      // assignment throws ClassCastException instead of breaking out of the block.
      ConstraintLayout clFemale = ViewBindings.findChildViewById(rootView, id);
      if (clFemale == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_male;
      ConstraintLayout clMale = ViewBindings.findChildViewById(rootView, id);
      if (clMale == null) {
        break missingId;
      }

      id = R.id.edit_bio;
      AppCompatEditText editBio = ViewBindings.findChildViewById(rootView, id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_female;
      AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_female_select;
      AppCompatImageView ivFemaleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleSelect == null) {
        break missingId;
      }

      id = R.id.iv_male;
      AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_male_select;
      AppCompatImageView ivMaleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityRegisterBindGenderBinding((ConstraintLayout) rootView, clFemale, clGender,
          clMale, editBio, ivBack, ivFemale, ivFemaleSelect, ivMale, ivMaleSelect, line, tvDesc,
          tvLimit, tvLogin, tvTitle);
    }
    // Converts the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
