/*
 * Maps the layout_reflection_course layout onto typed fields: the ConstraintLayout root, an s2
 * view, a ShapeableImageView and three TextViews for the course name, lesson name and lesson
 * number. inflate builds the tree and passes it to bind. bind checks the five child views in order
 * and returns a binding only if all are present. Otherwise it throws, naming the first missing
 * view.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.reflection_impl.R;

public final class LayoutReflectionCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View s2;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonNumber;

  private LayoutReflectionCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View s2,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView tvCourseName,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonNumber) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.s2 = s2;
    this.shapeableImageView = shapeableImageView;
    this.tvCourseName = tvCourseName;
    this.tvLessonName = tvLessonName;
    this.tvLessonNumber = tvLessonNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReflectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReflectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. When attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_reflection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReflectionCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself, so it is obtained by casting rather than by a lookup,
      // since the child lookups only search below the root. It therefore always refers to the same
      // object as rootView. A root that is not a ConstraintLayout fails here, before any child is
      // searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      // The result is assigned to the declared ShapeableImageView type, so a view with this id of
      // another class throws a ClassCastException instead of reaching the missing-view path.
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // This is the last check. If tv_course_name and tv_lesson_name are found but
      // tv_lesson_number is not, id is left at R.id.tv_lesson_number and the message names it.
      id = R.id.tv_lesson_number;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      return new LayoutReflectionCourseBinding((ConstraintLayout) rootView, clRoot, s2,
          shapeableImageView, tvCourseName, tvLessonName, tvLessonNumber);
    }
    // getResourceName resolves the remembered numeric id into its package-qualified resource name,
    // so the exception shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
