/*
 * Binds the view_common_edit layout, an AppCompatEditText plus two AppCompatImageView icons,
 * ivInput and ivPassword, inflated straight into a caller's parent. inflate adds the views to that
 * parent and binds against it, so the root is the caller's view. bind finds the three children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;

public final class ViewCommonEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivInput;

  @NonNull
  public final AppCompatImageView ivPassword;

  private ViewCommonEditBinding(@NonNull View rootView, @NonNull AppCompatEditText edit,
      @NonNull AppCompatImageView ivInput, @NonNull AppCompatImageView ivPassword) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivInput = ivInput;
    this.ivPassword = ivPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which is why bind searches parent.
    inflater.inflate(R.layout.view_common_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several are missing: with both
    // icons absent, only iv_input is named.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_input;
      AppCompatImageView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_password;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new ViewCommonEditBinding(rootView, edit, ivInput, ivPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
