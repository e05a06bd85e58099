/*
 * Binds the view_hot_party layout, whose children are a RecyclerView rv_hot_party and a text view
 * tv_hot_party. inflate attaches the layout to a non-null parent and uses the parent as root, and
 * bind resolves both ids in turn, returning a binding only if both exist and otherwise throwing a
 * NullPointerException naming the missing one.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHotPartyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvHotParty;

  @NonNull
  public final AppCompatTextView tvHotParty;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ViewHotPartyBinding(@NonNull View rootView, @NonNull RecyclerView rvHotParty,
      @NonNull AppCompatTextView tvHotParty) {
    this.rootView = rootView;
    this.rvHotParty = rvHotParty;
    this.tvHotParty = tvHotParty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotPartyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because @NonNull alone does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hot_party, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_hot_party;
      RecyclerView rvHotParty = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotParty == null) {
        break missingId;
      }

      // Checked second, so this id appears in the error only when rv_hot_party was found.
      id = R.id.tv_hot_party;
      AppCompatTextView tvHotParty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotParty == null) {
        break missingId;
      }

      return new ViewHotPartyBinding(rootView, rvHotParty, tvHotParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
