/*
 * Binds the fragment_intimate_rank_new layout to typed fields: a ViewPager2 and a TabLayout under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up both children by id and builds the holder, or throws naming the first id it cannot
 * find.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevia.fori.home.R;

public final class FragmentIntimateRankNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cpViewPager2;

  @NonNull
  public final TabLayout tabCp;

  private FragmentIntimateRankNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cpViewPager2, @NonNull TabLayout tabCp) {
    this.rootView = rootView;
    this.cpViewPager2 = cpViewPager2;
    this.tabCp = tabCp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntimateRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimateRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the next step attaches the
    // root and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intimate_rank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimateRankNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break skips the return and leaves id set to the failed lookup; for example, if tab_cp is
    // absent, the throw runs with id equal to R.id.tab_cp.
    missingId: {
      id = R.id.cp_view_pager2;
      ViewPager2 cpViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (cpViewPager2 == null) {
        break missingId;
      }

      id = R.id.tab_cp;
      TabLayout tabCp = ViewBindings.findChildViewById(rootView, id);
      if (tabCp == null) {
        break missingId;
      }

      return new FragmentIntimateRankNewBinding((ConstraintLayout) rootView, cpViewPager2, tabCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
