/*
 * Binds a layout whose views are inflated straight into a caller's container. inflate adds them to
 * parent, and bind treats parent itself as the root, then finds the ViewPager2 inside it.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAlbumCardsBinding implements ViewBinding {
  /**
   * This field is a plain View because the root is whatever container the views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 vp;

  private ViewAlbumCardsBinding(@NonNull View rootView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception naming the parameter, despite the
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent immediately. Its return
    // value is ignored, and bind receives parent as the root instead.
    inflater.inflate(R.layout.view_album_cards, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAlbumCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is stored without a cast, so any container type is accepted here.
      return new ViewAlbumCardsBinding(rootView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
