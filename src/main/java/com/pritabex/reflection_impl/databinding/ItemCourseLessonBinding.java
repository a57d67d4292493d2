/*
 * Maps the item_course_lesson layout onto typed fields by inflating it and then looking up an
 * ImageView and the lesson-name TextView under its ConstraintLayout root. A returned binding
 * always has both fields set. If either view is absent, bind throws instead.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.reflection_impl.R;

public final class ItemCourseLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvLessonName;

  private ItemCourseLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only that one is reported
      // even if several are missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, not
      // with the missing-view message below.
      return new ItemCourseLessonBinding((ConstraintLayout) rootView, imageView, tvLessonName);
    }
    // getResourceName turns the remembered numeric id into its package-qualified resource name, so
    // the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
