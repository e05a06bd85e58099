/*
 * Wraps the item_user_relation layout, a LinearLayoutCompat root holding four container/text pairs
 * and one image view. The inflate overloads build the tree and pass it to bind. bind finds all
 * nine children in a fixed order, throwing at the first that is absent, and hands them to the
 * private constructor. The resulting binding keeps every child in a non-null final field, so
 * callers can set counts on the text views and listeners on the containers without further
 * lookups.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class ItemUserRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A required image view; bind fails if the layout drops it, even if all other children exist.
   */
  @NonNull
  public final AppCompatImageView ivPassword;

  /**
   * The lc* containers and tv* text views are separate required children, each resolved by its own
   * id in bind.
   */
  @NonNull
  public final LinearLayoutCompat lcFans;

  @NonNull
  public final LinearLayoutCompat lcFollow;

  @NonNull
  public final LinearLayoutCompat lcFriends;

  @NonNull
  public final LinearLayoutCompat lcVisitor;

  /**
   * Typed as AppCompatTextView, so the layout must declare a compatible text view class for
   * tv_fans.
   */
  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFriends;

  @NonNull
  public final AppCompatTextView tvVisitor;

  /**
   * Private; bind is the only caller and supplies arguments already checked for null.
   */
  private ItemUserRelationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivPassword, @NonNull LinearLayoutCompat lcFans,
      @NonNull LinearLayoutCompat lcFollow, @NonNull LinearLayoutCompat lcFriends,
      @NonNull LinearLayoutCompat lcVisitor, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFriends,
      @NonNull AppCompatTextView tvVisitor) {
    this.rootView = rootView;
    this.ivPassword = ivPassword;
    this.lcFans = lcFans;
    this.lcFollow = lcFollow;
    this.lcFriends = lcFriends;
    this.lcVisitor = lcVisitor;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriends = tvFriends;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root with its concrete LinearLayoutCompat type, narrower than the interface's
    // View.
    return rootView;
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater does not generate layout params for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually lets the parent supply layout params either way.
    // A true flag requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRelationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id first. For example, with iv_password and lc_fans present but lc_follow
      // absent, the block exits holding R.id.lc_follow, and the six later lookups are skipped.
      id = R.id.iv_password;
      // findChildViewById searches beneath the root. The assignment casts its generic result, so a
      // child of an incompatible class throws ClassCastException here.
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.lc_fans;
      LinearLayoutCompat lcFans = ViewBindings.findChildViewById(rootView, id);
      if (lcFans == null) {
        break missingId;
      }

      id = R.id.lc_follow;
      LinearLayoutCompat lcFollow = ViewBindings.findChildViewById(rootView, id);
      if (lcFollow == null) {
        break missingId;
      }

      id = R.id.lc_friends;
      LinearLayoutCompat lcFriends = ViewBindings.findChildViewById(rootView, id);
      if (lcFriends == null) {
        break missingId;
      }

      id = R.id.lc_visitor;
      LinearLayoutCompat lcVisitor = ViewBindings.findChildViewById(rootView, id);
      if (lcVisitor == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      AppCompatTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      AppCompatTextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root. The nine children must follow the constructor's
      // parameter order, and several share a type, so a misordering compiles silently.
      return new ItemUserRelationBinding((LinearLayoutCompat) rootView, ivPassword, lcFans, lcFollow,
          lcFriends, lcVisitor, tvFans, tvFollow, tvFriends, tvVisitor);
    }
    // Converts the failing id into its package:type/entry name; this throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same NullPointerException type and message prefix as the other bindings in this
    // package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
