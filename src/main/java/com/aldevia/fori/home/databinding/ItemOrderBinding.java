/*
 * Wraps the item_order layout and exposes its four text views. inflate creates the layout and
 * passes its root to bind. bind finds each view by id under the root, stopping with an exception
 * at the first one that is absent.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so a binding can only come from bind with all four text views present.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself. The root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Uses parent directly, so it must be non-null when attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_balance, tv_cost, tv_name, tv_time. If tv_cost and tv_time were both missing,
    // id would hold tv_cost at the break and only that id would be reported.
    missingId: {
      id = R.id.tv_balance;
      // Each result must be an AppCompatTextView. A view with the id but another class throws
      // ClassCastException instead of reaching the error below.
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemOrderBinding((ConstraintLayout) rootView, tvBalance, tvCost, tvName, tvTime);
    }
    // Turns the stored numeric id into its resource name, so the exception identifies the missing
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
