/*
 * Wraps the item_user_album layout so callers reach its one custom child without calling
 * findViewById themselves. Both inflate methods end in bind, which looks up the child under the
 * root and throws if it is absent. The binding then holds the root and that child for as long as
 * the view tree lives.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;
import com.aldevia.fori.main.me.delegate.album.UserAlbumView;

public final class ItemUserAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final UserAlbumView userAlbumView;

  /**
   * Private, so the only way to get an instance is through bind, after the child lookup has
   * succeeded.
   */
  private ItemUserAlbumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UserAlbumView userAlbumView) {
    this.rootView = rootView;
    this.userAlbumView = userAlbumView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater build layout params from the parent while leaving attachment
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_user_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAlbumBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.user_album_view;
      UserAlbumView userAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemUserAlbumBinding((LinearLayoutCompat) rootView, userAlbumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
