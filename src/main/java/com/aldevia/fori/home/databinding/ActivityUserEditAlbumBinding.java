/*
 * Binds the album editing layout to a CommonTitle, a tips text view and an UploadPhotoView from
 * the publish package. inflate creates R.layout.activity_user_edit_album and hands the root to
 * bind, which looks up the three views in order. bind builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;
import com.aldevia.fori.publish.photo.UploadPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserEditAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Typed as UploadPhotoView, so the screen's upload widget is reached directly with no cast.
   */
  @NonNull
  public final UploadPhotoView viewUpload;

  /**
   * Only bind calls this constructor, after confirming none of the three views is null.
   */
  private ActivityUserEditAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull AppCompatTextView tvTips,
      @NonNull UploadPhotoView viewUpload) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.tvTips = tvTips;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller has to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, which is what bind
    // expects to search.
    View root = inflater.inflate(R.layout.activity_user_edit_album, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run common_title, tv_tips, view_upload; if tv_tips is absent, the block exits with id
    // equal to R.id.tv_tips, and view_upload is never looked up.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_upload;
      UploadPhotoView viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityUserEditAlbumBinding((ConstraintLayout) rootView, commonTitle, tvTips,
          viewUpload);
    }
    // Maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
