/*
 * Binds five views of the view_user_id layout after inflate attaches that layout into a
 * caller-supplied parent, which becomes the root. bind fetches clGood, ivCopy, ivGoodId, tvGoodId
 * and tvNormalId by id in that order, and returns a binding holding all five or throws a
 * NullPointerException with the resource name of the first id not found.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ViewUserIdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivGoodId;

  @NonNull
  public final AppCompatTextView tvGoodId;

  @NonNull
  public final AppCompatTextView tvNormalId;

  /**
   * Reachable only from bind after all five lookups succeed, so none of the public fields can be
   * null.
   */
  private ViewUserIdBinding(@NonNull View rootView, @NonNull ConstraintLayout clGood,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivGoodId,
      @NonNull AppCompatTextView tvGoodId, @NonNull AppCompatTextView tvNormalId) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.ivCopy = ivCopy;
    this.ivGoodId = ivGoodId;
    this.tvGoodId = tvGoodId;
    this.tvNormalId = tvNormalId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check exists because @NonNull does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_id, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this block is the failure path; the only normal exit is the return at its end.
    missingId: {
      id = R.id.cl_good;
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_good_id;
      AppCompatImageView ivGoodId = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodId == null) {
        break missingId;
      }

      id = R.id.tv_good_id;
      AppCompatTextView tvGoodId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodId == null) {
        break missingId;
      }

      // Last lookup; if tv_normal_id is the only absent view, every earlier check passes and the
      // message names tv_normal_id.
      id = R.id.tv_normal_id;
      AppCompatTextView tvNormalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalId == null) {
        break missingId;
      }

      return new ViewUserIdBinding(rootView, clGood, ivCopy, ivGoodId, tvGoodId, tvNormalId);
    }
    // getResourceName gives the full name for the id, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
