/*
 * Binds the crop screen's layout to its crop container, top bar, bottom bar and cancel and confirm
 * texts. The two inflate methods create the view tree and pass it to bind, which can also take a
 * root inflated elsewhere. bind finds the five children in order and fails on the first one
 * absent.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLc;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final FrameLayout flCrop;

  @NonNull
  public final View topBar;

  private FragmentCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLc, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView confirmTv, @NonNull FrameLayout flCrop, @NonNull View topBar) {
    this.rootView = rootView;
    this.bottomLc = bottomLc;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.flCrop = flCrop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to that view's id, skipping the constructor and
    // reaching the throw.
    missingId: {
      id = R.id.bottom_lc;
      LinearLayoutCompat bottomLc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLc == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.fl_crop;
      FrameLayout flCrop = ViewBindings.findChildViewById(rootView, id);
      if (flCrop == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Declared as plain View, so any view class carrying top_bar satisfies this lookup.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only when all five children exist; the root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentCropBinding((ConstraintLayout) rootView, bottomLc, cancelTv, confirmTv,
          flCrop, topBar);
    }
    // The resource name of the id left by the failed step goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
