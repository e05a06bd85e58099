/*
 * Binds the four views of the view_splash layout after inflate adds that layout into a given
 * parent, which becomes the root returned by getRoot. bind looks each view up by id in a fixed
 * order (ivFori, tvEnter, viewLineSplash, viewSplashBg) and builds the binding only when all four
 * are found.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ViewSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFori;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final View viewLineSplash;

  @NonNull
  public final View viewSplashBg;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; each public
   * field is therefore non-null for the binding's life.
   */
  private ViewSplashBinding(@NonNull View rootView, @NonNull AppCompatImageView ivFori,
      @NonNull AppCompatTextView tvEnter, @NonNull View viewLineSplash,
      @NonNull View viewSplashBg) {
    this.rootView = rootView;
    this.ivFori = ivFori;
    this.tvEnter = tvEnter;
    this.viewLineSplash = viewLineSplash;
    this.viewSplashBg = viewSplashBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so a null parent is rejected here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_splash, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fori;
      AppCompatImageView ivFori = ViewBindings.findChildViewById(rootView, id);
      if (ivFori == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so on a break id names exactly the view that
      // failed: if tv_enter and view_splash_bg are both absent, only tv_enter is reported, since
      // the later lookups never run.
      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_line_splash;
      View viewLineSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSplash == null) {
        break missingId;
      }

      id = R.id.view_splash_bg;
      View viewSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSplashBg == null) {
        break missingId;
      }

      return new ViewSplashBinding(rootView, ivFori, tvEnter, viewLineSplash, viewSplashBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
