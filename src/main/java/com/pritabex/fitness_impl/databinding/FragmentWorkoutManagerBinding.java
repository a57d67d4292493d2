/*
 * Wraps the fragment_workout_manager layout, resolving nine required child views, including two
 * FragmentContainerViews, two ImageButtons and a nested ConstraintLayout, into final fields beside
 * the root ConstraintLayout. Both inflate overloads create the tree and pass it to bind. bind
 * checks ids in a fixed order and either returns a complete binding or throws naming the first
 * missing id, so no field is ever null.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.fitness_impl.R;

public final class FragmentWorkoutManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind finds it by its own id rather
   * than by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * fcvMedia and fcvWorkout share a type and are told apart only by fcv_media and fcv_workout.
   */
  @NonNull
  public final FragmentContainerView fcvMedia;

  @NonNull
  public final FragmentContainerView fcvWorkout;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageButton ivMute;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so no class check applies at assignment; any view with this id is
   * accepted.
   */
  @NonNull
  public final View view;

  private FragmentWorkoutManagerBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FragmentContainerView fcvMedia,
      @NonNull FragmentContainerView fcvWorkout, @NonNull ImageButton ivClose,
      @NonNull ImageButton ivMute, @NonNull Space status, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.constraintLayout2 = constraintLayout2;
    this.fcvMedia = fcvMedia;
    this.fcvWorkout = fcvWorkout;
    this.ivClose = ivClose;
    this.ivMute = ivMute;
    this.status = status;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the layout root, not
    // parent; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workout_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutManagerBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order with id set first each time, so a break reports the first
    // gap; if iv_mute and view are both missing, the message names iv_mute.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fcv_media;
      FragmentContainerView fcvMedia = ViewBindings.findChildViewById(rootView, id);
      if (fcvMedia == null) {
        break missingId;
      }

      id = R.id.fcv_workout;
      FragmentContainerView fcvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (fcvWorkout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentWorkoutManagerBinding((ConstraintLayout) rootView, bottom,
          constraintLayout2, fcvMedia, fcvWorkout, ivClose, ivMute, status, tvTitle, view);
    }
    // Converts the failing id to its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
