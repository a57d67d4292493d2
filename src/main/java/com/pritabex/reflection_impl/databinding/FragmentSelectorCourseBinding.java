/*
 * Maps the fragment_selector_course layout onto typed fields: inflate builds the view tree, and
 * bind then looks up the lesson RecyclerView, the s2 view and the description TextView inside it.
 * bind either returns an instance with every field set or throws, so no public field of a returned
 * object is null. The ConstraintLayout root is held privately and is reached only through getRoot.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.reflection_impl.R;

public final class FragmentSelectorCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final View s2;

  @NonNull
  public final TextView tvDescription;

  private FragmentSelectorCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLessons, @NonNull View s2, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.rvLessons = rvLessons;
    this.s2 = s2;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the explicit addView below, so attachToParent being true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_selector_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorCourseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the id
    // that was not found. For example, if rv_lessons is present but s2 is absent, id equals
    // R.id.s2 and the exception names that resource.
    missingId: {
      id = R.id.rv_lessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentSelectorCourseBinding((ConstraintLayout) rootView, rvLessons, s2,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
