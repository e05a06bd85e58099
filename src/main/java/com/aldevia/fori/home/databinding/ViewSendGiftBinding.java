/*
 * Binds the ShadowLayout of the view_send_gift layout, which inflate attaches directly into the
 * given parent; that parent, not a newly created view, is what getRoot returns.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.aldevia.fori.home.R;

public final class ViewSendGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShadowLayout sl;

  private ViewSendGiftBinding(@NonNull View rootView, @NonNull ShadowLayout sl) {
    this.rootView = rootView;
    this.sl = sl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind can find sl among its children.
    inflater.inflate(R.layout.view_send_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sl;
      ShadowLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      return new ViewSendGiftBinding(rootView, sl);
    }
    // A missing sl ends here: getResourceName turns the numeric id into a name ending in id/sl for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
