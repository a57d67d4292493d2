/*
 * Binds the views of the fragment_meditation_lesson layout to typed fields. inflate builds the
 * tree without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind resolves twelve children by id in a fixed order and wraps the included course item in a
 * LayoutMeditationCourseItemBinding. It then returns the binding or throws with the name of the
 * first absent id. The root must be a NestedScrollView.
 */
package com.pritabex.meditation_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.core_ui.databinding.LayoutMeditationCourseItemBinding;
import com.pritabex.meditation_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentMeditationLessonBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. It is also stored as nestedScroolView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnPlayLesson;

  @NonNull
  public final MaterialButton btnPlayTechnique;

  /**
   * Unlike the player layout, this ConstraintLayout is a child looked up by id, not the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The included course item, exposed as its own binding so callers reach its views through it.
   */
  @NonNull
  public final LayoutMeditationCourseItemBinding iCourse;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nestedScroolView;

  @NonNull
  public final View s2;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final VeilLayout vVeil;

  private FragmentMeditationLessonBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnPlayLesson, @NonNull MaterialButton btnPlayTechnique,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutMeditationCourseItemBinding iCourse, @NonNull ImageButton ibBack,
      @NonNull ImageView ivImage, @NonNull NestedScrollView nestedScroolView, @NonNull View s2,
      @NonNull Space status, @NonNull TextView tvDescription, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvSubtitle1, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.btnPlayLesson = btnPlayLesson;
    this.btnPlayTechnique = btnPlayTechnique;
    this.constraintLayout = constraintLayout;
    this.iCourse = iCourse;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.nestedScroolView = nestedScroolView;
    this.s2 = s2;
    this.status = status;
    this.tvDescription = tvDescription;
    this.tvLessonTitle = tvLessonTitle;
    this.tvSubtitle1 = tvSubtitle1;
    this.vVeil = vVeil;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so inflate returns the new root rather than the parent. Attaching is
    // then done explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meditation_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationLessonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    // Every lookup records its id first, so a break reports the view that was missing. Example: if
    // btn_play_technique is absent, btn_play_lesson passes, id becomes R.id.btn_play_technique,
    // and the exception names that id.
    missingId: {
      id = R.id.btn_play_lesson;
      MaterialButton btnPlayLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayLesson == null) {
        break missingId;
      }

      id = R.id.btn_play_technique;
      MaterialButton btnPlayTechnique = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTechnique == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.i_course;
      // Found as a generic View because it is the root of an included layout.
      // LayoutMeditationCourseItemBinding.bind then handles the inner views.
      View iCourse = ViewBindings.findChildViewById(rootView, id);
      if (iCourse == null) {
        break missingId;
      }
      LayoutMeditationCourseItemBinding binding_iCourse = LayoutMeditationCourseItemBinding.bind(iCourse);

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup here: the root is this view. A root that is not a NestedScrollView fails with
      // ClassCastException before the remaining checks run.
      NestedScrollView nestedScroolView = (NestedScrollView) rootView;

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.v_veil;
      VeilLayout vVeil = ViewBindings.findChildViewById(rootView, id);
      if (vVeil == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed, so no field of the result is null.
      return new FragmentMeditationLessonBinding((NestedScrollView) rootView, btnPlayLesson,
          btnPlayTechnique, constraintLayout, binding_iCourse, ibBack, ivImage, nestedScroolView,
          s2, status, tvDescription, tvLessonTitle, tvSubtitle1, vVeil);
    }
    // Converts the int id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
