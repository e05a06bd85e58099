/*
 * Binds the item_topic layout, a ConstraintLayout root with two required text views. The inflate
 * overloads create the tree and call bind, which finds tvNum and then tvTopic by id. It returns a
 * binding only when both exist and otherwise throws with the first missing id.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTopic;

  /**
   * Private, so every instance comes from bind with both text views already found.
   */
  private ItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; adding to it is done below, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // A child view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // Assigning id before looking it up is what lets the error below name the view that was not
      // found.
      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found, so a wrong root class shows up
      // as ClassCastException rather than the missing-view error.
      return new ItemTopicBinding((ConstraintLayout) rootView, tvNum, tvTopic);
    }
    // For example, if tv_num is absent, the first break leaves id as R.id.tv_num and the message
    // ends in id/tv_num; tv_topic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
