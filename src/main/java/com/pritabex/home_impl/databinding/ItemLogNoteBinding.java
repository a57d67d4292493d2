/*
 * Wraps the root of item_log_note as a typed ConstraintLayout. No child view is looked up, so bind
 * has no missing-id check.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritabex.home_impl.R;

/**
 * Holds only the ConstraintLayout root of R.layout.item_log_note. No child views are bound.
 */
public final class ItemLogNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLogNoteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_log_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogNoteBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported by name, before the cast that expects a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLogNoteBinding((ConstraintLayout) rootView);
  }
}
