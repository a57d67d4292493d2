/*
 * Wraps the fragment_lesson_manager layout, whose root is itself the FragmentContainerView exposed
 * as fcvContainer, so binding needs no child lookups. Both inflate methods end in bind, which only
 * checks for null and casts the root.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pritabex.reflection_impl.R;

public final class FragmentLessonManagerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private FragmentLessonManagerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater. Passing attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_lesson_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonManagerBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts and the constructor would store
    // null. The check turns it into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fcvContainer and the private rootView are the same object. A root of any other class throws
    // ClassCastException here.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new FragmentLessonManagerBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
