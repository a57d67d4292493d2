/*
 * Holds the root of the fragment_settigns_manager layout, which has no id-bound children, so the
 * binding stores only its ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which checks for a null root and casts it.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritabex.fitness_impl.R;

public final class FragmentSettignsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSettignsManagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettignsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettignsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settigns_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettignsManagerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected explicitly with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new FragmentSettignsManagerBinding((ConstraintLayout) rootView);
  }
}
