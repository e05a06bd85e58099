/*
 * Binds the activity_real_name layout to a holder of the root and eight children found by id.
 * inflate builds the view tree and passes its root to bind. bind looks the children up in
 * declaration order and constructs the holder only if every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found, so a
 * holder's fields are always non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevia.fori.common.views.title.CommonTitle;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  /**
   * Found under the id iv and typed as ShapeableImageView. A view of another class under that id
   * fails the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadBtn;

  @NonNull
  public final AppCompatTextView tvUploadTips;

  /**
   * Typed as plain View, so any view class under view_home_bg passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewHomeBg;

  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull ShapeableImageView iv,
      @NonNull AppCompatImageView ivUpload, @NonNull AppCompatTextView tvBottom,
      @NonNull AppCompatTextView tvUpload, @NonNull AppCompatTextView tvUploadBtn,
      @NonNull AppCompatTextView tvUploadTips, @NonNull View viewHomeBg) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.iv = iv;
    this.ivUpload = ivUpload;
    this.tvBottom = tvBottom;
    this.tvUpload = tvUpload;
    this.tvUploadBtn = tvUploadBtn;
    this.tvUploadTips = tvUploadTips;
    this.viewHomeBg = viewHomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is added afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id at the absent view. For example, if
    // tv_upload and tv_upload_tips are both missing, the block stops at tv_upload after five
    // checks and the later ids are not looked up.
    missingId: {
      id = R.id.common_title;
      CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_btn;
      AppCompatTextView tvUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtn == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      AppCompatTextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.view_home_bg;
      View viewHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, commonTitle, iv, ivUpload,
          tvBottom, tvUpload, tvUploadBtn, tvUploadTips, viewHomeBg);
    }
    // getResourceName yields the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
