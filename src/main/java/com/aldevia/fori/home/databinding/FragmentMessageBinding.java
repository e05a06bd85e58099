/*
 * Binds the fragment_message layout to four views under a ConstraintLayout root: a
 * FragmentContainerView, an image view, a text view and a top ConstraintLayout. Both inflate
 * overloads end in bind. bind resolves the ids in order and either builds the holder of final
 * fields or throws naming the first id it could not find.
 */
package com.aldevia.fori.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldevia.fori.home.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView conversationContainer;

  @NonNull
  public final AppCompatImageView icHomeTag;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ConstraintLayout viewTop;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView conversationContainer, @NonNull AppCompatImageView icHomeTag,
      @NonNull AppCompatTextView tvMessage, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
    this.icHomeTag = icHomeTag;
    this.tvMessage = tvMessage;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below and
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding that id; for example, a
    // missing tv_message means conversation_container and ic_home_tag were found and view_top is
    // never looked up.
    missingId: {
      id = R.id.conversation_container;
      FragmentContainerView conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.ic_home_tag;
      AppCompatImageView icHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTag == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast means a non-ConstraintLayout root
      // fails here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, conversationContainer,
          icHomeTag, tvMessage, viewTop);
    }
    // Converts the failed integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
