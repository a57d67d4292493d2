/*
 * Holds typed references to the views of the fragment_lesson_preview layout, whose root is a
 * NestedScrollView. The views include a VeilLayout, a play button, several text views and an
 * included course item wrapped in its own LayoutMeditationCourseItemBinding. Both inflate methods
 * inflate without attaching, optionally add the view to a parent, and pass it to bind. bind looks
 * up each required id in a fixed order and stops at the first one that is absent. Otherwise it
 * builds an instance whose fields are all non-null.
 */
package com.pritabex.reflection_impl.databinding;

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
import com.pritabex.reflection_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentLessonPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this view. nestedScroolView holds the very same view, since bind fills both
   * from rootView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnPlayLesson;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a view but a nested binding for the included layout, so the include's children are reached
   * through it rather than through this class.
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

  private FragmentLessonPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnPlayLesson, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutMeditationCourseItemBinding iCourse, @NonNull ImageButton ibBack,
      @NonNull ImageView ivImage, @NonNull NestedScrollView nestedScroolView, @NonNull View s2,
      @NonNull Space status, @NonNull TextView tvDescription, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvSubtitle1, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.btnPlayLesson = btnPlayLesson;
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
  public static FragmentLessonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching happens only through the
    // addView below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_lesson_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block past the return. This leaves id set to the missing
    // id, so the code after the block can name it.
    missingId: {
      id = R.id.btn_play_lesson;
      MaterialButton btnPlayLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayLesson == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.i_course;
      // The include is looked up as a plain View because only its presence is checked here. Its
      // own children are resolved by the nested bind on the next line.
      View iCourse = ViewBindings.findChildViewById(rootView, id);
      if (iCourse == null) {
        break missingId;
      }
      // Binding the include happens in sequence with the outer lookups, before ib_back and the
      // later ids are checked.
      LayoutMeditationCourseItemBinding bindingICourse = LayoutMeditationCourseItemBinding.bind(iCourse);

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

      // No lookup here: the root is cast directly. A root of another class throws
      // ClassCastException at this point, after the first five ids have already been found.
      NestedScrollView nestedScroolView = (NestedScrollView) rootView;

      id = R.id.s2;
      // Kept as a plain View, so any view class with id s2 is accepted.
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
      // As with the other typed lookups, the result is cast on assignment. A view with id v_veil
      // that is not a VeilLayout throws ClassCastException instead of reaching the missing-id
      // path.
      VeilLayout vVeil = ViewBindings.findChildViewById(rootView, id);
      if (vVeil == null) {
        break missingId;
      }

      return new FragmentLessonPreviewBinding((NestedScrollView) rootView, btnPlayLesson,
          constraintLayout, bindingICourse, ibBack, ivImage, nestedScroolView, s2, status,
          tvDescription, tvLessonTitle, tvSubtitle1, vVeil);
    }
    // getResourceName gives the id's package:type/entry form. For example, if tv_description were
    // missing, id would still hold R.id.tv_description and the message would end with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
