/*
 * Binds the party record item layout, whose one required child is a text view. inflate builds the
 * tree from R.layout.party_record_item, and bind checks that view and wraps it with the
 * ConstraintLayout root.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartyRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHotParty;

  private PartyRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHotParty) {
    this.rootView = rootView;
    this.tvHotParty = tvHotParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_record_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot_party;
      // A missing or wrongly typed tv_hot_party makes bind throw. A null result leads to the
      // NullPointerException below, and a view of another type causes a ClassCastException.
      AppCompatTextView tvHotParty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotParty == null) {
        break missingId;
      }

      return new PartyRecordItemBinding((ConstraintLayout) rootView, tvHotParty);
    }
    // id is still R.id.tv_hot_party here, since it is the only lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
