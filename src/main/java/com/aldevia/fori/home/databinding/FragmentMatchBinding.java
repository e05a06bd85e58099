/*
 * Binds the fragment_match layout to fourteen typed views under a ConstraintLayout root: nine
 * ShapeableImageView avatars, four AppCompatImageView match entries and one online text view. Both
 * inflate overloads funnel into bind. bind resolves each id in a fixed order and stops at the
 * first one it cannot find. It either returns a holder whose fields are final and non-null, or
 * throws an exception naming that id. Callers reach the views only through these fields and
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.home.R;

public final class FragmentMatchBinding implements ViewBinding {
  /**
   * Outermost view, exposed only through getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine avatar fields, ivAvatar1 to ivAvatar9, each bound to the matching iv_avatarN id.
   */
  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final ShapeableImageView ivAvatar5;

  @NonNull
  public final ShapeableImageView ivAvatar6;

  @NonNull
  public final ShapeableImageView ivAvatar7;

  @NonNull
  public final ShapeableImageView ivAvatar8;

  @NonNull
  public final ShapeableImageView ivAvatar9;

  @NonNull
  public final AppCompatImageView ivBlindMatch;

  @NonNull
  public final AppCompatImageView ivCityMatch;

  @NonNull
  public final AppCompatImageView ivQuickMatch;

  @NonNull
  public final AppCompatImageView ivVoiceMatch;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private FragmentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar1, @NonNull ShapeableImageView ivAvatar2,
      @NonNull ShapeableImageView ivAvatar3, @NonNull ShapeableImageView ivAvatar4,
      @NonNull ShapeableImageView ivAvatar5, @NonNull ShapeableImageView ivAvatar6,
      @NonNull ShapeableImageView ivAvatar7, @NonNull ShapeableImageView ivAvatar8,
      @NonNull ShapeableImageView ivAvatar9, @NonNull AppCompatImageView ivBlindMatch,
      @NonNull AppCompatImageView ivCityMatch, @NonNull AppCompatImageView ivQuickMatch,
      @NonNull AppCompatImageView ivVoiceMatch, @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatar7 = ivAvatar7;
    this.ivAvatar8 = ivAvatar8;
    this.ivAvatar9 = ivAvatar9;
    this.ivBlindMatch = ivBlindMatch;
    this.ivCityMatch = ivCityMatch;
    this.ivQuickMatch = ivQuickMatch;
    this.ivVoiceMatch = ivVoiceMatch;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; the add below
    // does the attaching and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The labeled block turns each missing lookup into a jump past the constructor call to the
    // throw below, with id still set to the id that failed.
    missingId: {
      id = R.id.iv_avatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      ShapeableImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      ShapeableImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar5;
      ShapeableImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar6;
      ShapeableImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar7;
      ShapeableImageView ivAvatar7 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar7 == null) {
        break missingId;
      }

      id = R.id.iv_avatar8;
      ShapeableImageView ivAvatar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar8 == null) {
        break missingId;
      }

      id = R.id.iv_avatar9;
      ShapeableImageView ivAvatar9 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar9 == null) {
        break missingId;
      }

      id = R.id.iv_blind_match;
      AppCompatImageView ivBlindMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindMatch == null) {
        break missingId;
      }

      id = R.id.iv_city_match;
      AppCompatImageView ivCityMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMatch == null) {
        break missingId;
      }

      id = R.id.iv_quick_match;
      AppCompatImageView ivQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMatch == null) {
        break missingId;
      }

      id = R.id.iv_voice_match;
      AppCompatImageView ivVoiceMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMatch == null) {
        break missingId;
      }

      // Last lookup: if only tv_online is absent, all thirteen earlier views have been found, and
      // the message names tv_online.
      id = R.id.tv_online;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new FragmentMatchBinding((ConstraintLayout) rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatar4, ivAvatar5, ivAvatar6, ivAvatar7, ivAvatar8, ivAvatar9, ivBlindMatch,
          ivCityMatch, ivQuickMatch, ivVoiceMatch, tvOnline);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
