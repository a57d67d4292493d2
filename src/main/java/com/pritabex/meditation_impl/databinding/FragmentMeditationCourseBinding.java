/*
 * Binds the views of the fragment_meditation_course layout to typed fields. inflate builds the
 * layout tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and wraps the included author block in its own LayoutAuthorBinding. It then either returns a
 * binding holding every view or throws, naming the first id it could not find. The root must be a
 * NestedScrollView, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.core_ui.databinding.LayoutAuthorBinding;
import com.pritabex.meditation_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentMeditationCourseBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object stored in nscNestedScrool.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAppbarContent;

  /**
   * Holds the nested binding for the included author layout rather than a raw view. Its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAuthorBinding iAuthor;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not looked up by id: bind fills it from the same cast as rootView.
   */
  @NonNull
  public final NestedScrollView nscNestedScrool;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final View s1;

  @NonNull
  public final View s2;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDurationDay;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final VeilLayout vVeil;

  private FragmentMeditationCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAppbarContent, @NonNull LayoutAuthorBinding iAuthor,
      @NonNull ImageButton ibBack, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nscNestedScrool, @NonNull RecyclerView rvLessons, @NonNull View s1,
      @NonNull View s2, @NonNull Space status, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDurationDay,
      @NonNull TextView tvDurationTime, @NonNull TextView tvProgram, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.clAppbarContent = clAppbarContent;
    this.iAuthor = iAuthor;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.nscNestedScrool = nscNestedScrool;
    this.rvLessons = rvLessons;
    this.s1 = s1;
    this.s2 = s2;
    this.status = status;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDescription = tvDescription;
    this.tvDurationDay = tvDurationDay;
    this.tvDurationTime = tvDurationTime;
    this.tvProgram = tvProgram;
    this.vVeil = vVeil;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached. With no parent,
    // LayoutInflater does not build layout parameters for the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make LayoutInflater
    // return the parent instead of the new root. The root is added by hand below. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_meditation_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    // Each lookup sets id before searching, so after a break id still names the missing view.
    // Example: if rv_lessons is absent, the first four lookups succeed, id holds R.id.rv_lessons
    // at the break, and the thrown message names it.
    missingId: {
      id = R.id.cl_appbar_content;
      ConstraintLayout clAppbarContent = ViewBindings.findChildViewById(rootView, id);
      if (clAppbarContent == null) {
        break missingId;
      }

      id = R.id.i_author;
      // Fetched as a plain View because it is the root of an included layout. Its children are
      // resolved by LayoutAuthorBinding.bind, not by this method.
      View iAuthor = ViewBindings.findChildViewById(rootView, id);
      if (iAuthor == null) {
        break missingId;
      }
      LayoutAuthorBinding binding_iAuthor = LayoutAuthorBinding.bind(iAuthor);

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

      // The root itself plays this role, so no id lookup is done. A root of any other type fails
      // here with ClassCastException instead of the missing-view error.
      NestedScrollView nscNestedScrool = (NestedScrollView) rootView;

      id = R.id.rv_lessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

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

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration_day;
      TextView tvDurationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDay == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.v_veil;
      VeilLayout vVeil = ViewBindings.findChildViewById(rootView, id);
      if (vVeil == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views, so every field of the new
      // binding is non-null.
      return new FragmentMeditationCourseBinding((NestedScrollView) rootView,
          clAppbarContent, binding_iAuthor, ibBack, ivImage, nscNestedScrool, rvLessons, s1, s2,
          status, tvCourseTitle, tvDescription, tvDurationDay, tvDurationTime, tvProgram, vVeil);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
