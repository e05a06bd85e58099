package com.aldevia.fori.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.common.R;

/**
 * Binds the merge-style view_user_photo layout (the photo grid) inflated into UserPhotoView.
 */
public final class ViewUserPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  private ViewUserPhotoBinding(@NonNull View rootView, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserPhotoBinding bind(@NonNull View rootView) {
    int id = R.id.rv_photo;
    RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
    if (rvPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewUserPhotoBinding(rootView, rvPhoto);
  }
}
