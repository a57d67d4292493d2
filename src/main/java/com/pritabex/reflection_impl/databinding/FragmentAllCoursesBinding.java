/*
 * Binds the all-courses fragment layout to typed view fields. inflate builds the layout and hands
 * the root to bind, which looks up each required child by id in a fixed order. If any is absent it
 * throws with that child's resource name; otherwise it returns a binding holding them all, with
 * the author section wrapped in its own LayoutAuthorBinding.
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

import com.pritabex.core_ui.databinding.LayoutAuthorBinding;
import com.pritabex.reflection_impl.R;

public final class FragmentAllCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAuthorBinding iAuthor;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final View s2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgram;

  private FragmentAllCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthorBinding iAuthor, @NonNull RecyclerView rvLessons, @NonNull View s2,
      @NonNull TextView tvDescription, @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.iAuthor = iAuthor;
    this.rvLessons = rvLessons;
    this.s2 = s2;
    this.tvDescription = tvDescription;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so the parent's layout params still apply
    // while bind receives the new root, not the parent. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCoursesBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.i_author;
      View iAuthor = ViewBindings.findChildViewById(rootView, id);
      if (iAuthor == null) {
        break missingId;
      }
      // The nested binding runs its own checks and may throw before the later ids here are tried.
      LayoutAuthorBinding binding_iAuthor = LayoutAuthorBinding.bind(iAuthor);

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

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentAllCoursesBinding((ConstraintLayout) rootView, binding_iAuthor, rvLessons,
          s2, tvDescription, tvProgram);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
