/*
 * Exposes the seven child views of R.layout.activity_voice_match, including the CommonTitle bar,
 * through final typed fields. Both inflate overloads funnel into bind, which looks each child up
 * by id. bind either returns a fully populated instance or throws NullPointerException naming the
 * first id not found.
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

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

/**
 * Instances come only from inflate or bind, so every field is non-null once an instance exists.
 */
public final class ActivityVoiceMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AppCompatImageView cancelMatch;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatImageView meVoice;

  @NonNull
  public final AppCompatTextView tvMatching;

  @NonNull
  public final AppCompatTextView tvTry;

  @NonNull
  public final AppCompatTextView tvVoiceLength;

  private ActivityVoiceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgIv, @NonNull AppCompatImageView cancelMatch,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatImageView meVoice,
      @NonNull AppCompatTextView tvMatching, @NonNull AppCompatTextView tvTry,
      @NonNull AppCompatTextView tvVoiceLength) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cancelMatch = cancelMatch;
    this.commonTitle = commonTitle;
    this.meVoice = meVoice;
    this.tvMatching = tvMatching;
    this.tvTry = tvTry;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked, so bind always gets the layout
   * root; asking to attach with a null parent throws at addView.
   */
  @NonNull
  public static ActivityVoiceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants hold bg_iv, cancel_match, common_title,
   * me_voice, tv_matching, tv_try and tv_voice_length.
   */
  @NonNull
  public static ActivityVoiceMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the order listed above. If bg_iv and cancel_match resolve but common_title is
    // missing, id is R.id.common_title at the break and the last four lookups are skipped.
    missingId: {
      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cancel_match;
      AppCompatImageView cancelMatch = ViewBindings.findChildViewById(rootView, id);
      if (cancelMatch == null) {
        break missingId;
      }

      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.me_voice;
      AppCompatImageView meVoice = ViewBindings.findChildViewById(rootView, id);
      if (meVoice == null) {
        break missingId;
      }

      id = R.id.tv_matching;
      AppCompatTextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tv_try;
      AppCompatTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      AppCompatTextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only with all seven children found; the cast to ConstraintLayout throws
      // ClassCastException if the root is another class.
      return new ActivityVoiceMatchBinding((ConstraintLayout) rootView, bgIv, cancelMatch,
          commonTitle, meVoice, tvMatching, tvTry, tvVoiceLength);
    }
    // getResourceName gives the readable package:id/name form, so for the example above the
    // message ends in id/common_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
