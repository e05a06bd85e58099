/*
 * Attaches the item_vip_right_setting layout to a caller-supplied parent and binds a SwitchCompat
 * plus three AppCompatTextView children found inside that parent. Unlike a standalone item, it has
 * no parent-free inflate overload, and the bound root is the parent itself. bind throws on the
 * first missing child.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipRightSettingBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast. It is whatever view bind received, which after
   * inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpen;

  private ItemVipRightSettingBinding(@NonNull View rootView, @NonNull SwitchCompat sc,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.sc = sc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches the whole
    // parent. The lookup returns the first match, so inflating again into a parent that already
    // holds these ids may bind the earlier views.
    inflater.inflate(R.layout.item_vip_right_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemVipRightSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.sc;
      SwitchCompat sc = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // No cast here, so any View type is accepted as the root, unlike the ConstraintLayout-rooted
      // bindings.
      return new ItemVipRightSettingBinding(rootView, sc, tvDesc, tvName, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
