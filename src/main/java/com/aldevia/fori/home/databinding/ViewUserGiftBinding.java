/*
 * Binds five views of the view_user_gift layout after inflate puts that layout straight into a
 * caller's parent, which getRoot then returns. bind resolves clAlbum, clEmpty, rvGift, tvGiftTitle
 * and tvTips by id, in that order, and either returns a binding holding all of them or throws
 * naming the first id not found.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ViewUserGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Only bind constructs this type, and only with views it has already checked for null.
   */
  private ViewUserGiftBinding(@NonNull View rootView, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView rvGift,
      @NonNull AppCompatTextView tvGiftTitle, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clEmpty = clEmpty;
    this.rvGift = rvGift;
    this.tvGiftTitle = tvGiftTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, which the annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent here; bind then searches parent, not a separately
    // inflated root.
    inflater.inflate(R.layout.view_user_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      // Each lookup is guarded the same way; because id is reassigned first, a break always leaves
      // id on the view that failed.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      AppCompatTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewUserGiftBinding(rootView, clAlbum, clEmpty, rvGift, tvGiftTitle, tvTips);
    }
    // For a missing rvGift, say, the resource name ends in id/rv_gift and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
