/*
 * Binds fragment_square_recommend to a TabLayout and a ViewPager2 held under a ConstraintLayout
 * root. The two inflate overloads build the tree from the layout resource and call bind. bind
 * resolves each child by id in a fixed order and only then calls the private constructor, so a
 * binding exists only when both children were found. Any absent child becomes a
 * NullPointerException whose message carries the resource name.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSquareRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout squareRecommendLayout;

  @NonNull
  public final ViewPager2 squareRecommendVpContent;

  /**
   * Stores references only; no lookup or validation happens here, since bind has already done
   * both.
   */
  private FragmentSquareRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout squareRecommendLayout, @NonNull ViewPager2 squareRecommendVpContent) {
    this.rootView = rootView;
    this.squareRecommendLayout = squareRecommendLayout;
    this.squareRecommendVpContent = squareRecommendVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The parent, if
    // non-null, only supplies layout params, and addView attaches the root next.
    View root = inflater.inflate(R.layout.fragment_square_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order square_recommend_layout, then square_recommend_vp_content. If both are
    // missing, only square_recommend_layout is reported, because the first break ends the search.
    missingId: {
      id = R.id.square_recommend_layout;
      TabLayout squareRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareRecommendLayout == null) {
        break missingId;
      }

      id = R.id.square_recommend_vp_content;
      ViewPager2 squareRecommendVpContent = ViewBindings.findChildViewById(rootView, id);
      if (squareRecommendVpContent == null) {
        break missingId;
      }

      return new FragmentSquareRecommendBinding((ConstraintLayout) rootView, squareRecommendLayout,
          squareRecommendVpContent);
    }
    // id holds whichever lookup failed, and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
