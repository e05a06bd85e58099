/*
 * Binds seven views of the view_user_album layout once inflate has attached that layout to a given
 * parent, which becomes the root. bind checks them in the order albumRightArrow, clAlbum, clEmpty,
 * rvAlbum, tvAdd, tvAlbumTitle, tvTips; the first missing one aborts with a NullPointerException
 * naming its id, and later ones are not looked up. Callers then reach every view through the
 * public final fields.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ViewUserAlbumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView albumRightArrow;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAlbumTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private; bind is the only way to obtain an instance, which keeps all seven fields non-null.
   */
  private ViewUserAlbumBinding(@NonNull View rootView,
      @NonNull AppCompatImageView albumRightArrow, @NonNull ConstraintLayout clAlbum,
      @NonNull ConstraintLayout clEmpty, @NonNull RecyclerView rvAlbum,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvAlbumTitle,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.albumRightArrow = albumRightArrow;
    this.clAlbum = clAlbum;
    this.clEmpty = clEmpty;
    this.rvAlbum = rvAlbum;
    this.tvAdd = tvAdd;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null root attaches by default, so the new views end up inside parent, and
    // parent is what bind then searches.
    inflater.inflate(R.layout.view_user_album, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order fixes which missing view gets reported: with both album_right_arrow and tv_tips
      // absent, the message names album_right_arrow.
      id = R.id.album_right_arrow;
      AppCompatImageView albumRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (albumRightArrow == null) {
        break missingId;
      }

      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      AppCompatTextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewUserAlbumBinding(rootView, albumRightArrow, clAlbum, clEmpty, rvAlbum, tvAdd,
          tvAlbumTitle, tvTips);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/tv_album_title, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
