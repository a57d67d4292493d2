/*
 * Wraps the fragment_exercise_time layout: a MotionLayout root holding start, restart and finish
 * floating buttons, title, subtitle and timer TextViews, and a View for the pause click area.
 * inflate builds the tree detached and passes it to bind. bind must find all seven children or it
 * throws a NullPointerException naming the first id not found. getRoot returns the MotionLayout so
 * callers can reach it directly.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.fitness_impl.R;

public final class FragmentExerciseTimeBinding implements ViewBinding {
  /**
   * Held as a MotionLayout, and bind casts the supplied view to that type, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FloatingActionButton btnFinish;

  @NonNull
  public final FloatingActionButton btnRestart;

  @NonNull
  public final FloatingActionButton btnStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPauseClickArea;

  private FragmentExerciseTimeBinding(@NonNull MotionLayout rootView,
      @NonNull FloatingActionButton btnFinish, @NonNull FloatingActionButton btnRestart,
      @NonNull FloatingActionButton btnStart, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull View vPauseClickArea) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vPauseClickArea = vPauseClickArea;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the tree; the optional addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercise_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out of the block.
    // The search order is btn_finish, btn_restart, btn_start, tv_subtitle, tv_timer, tv_title,
    // v_pause_click_area. For instance, a layout lacking both tv_timer and btn_start reports
    // btn_start.
    missingId: {
      id = R.id.btn_finish;
      FloatingActionButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      FloatingActionButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_start;
      FloatingActionButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_pause_click_area;
      View vPauseClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vPauseClickArea == null) {
        break missingId;
      }

      return new FragmentExerciseTimeBinding((MotionLayout) rootView, btnFinish, btnRestart,
          btnStart, tvSubtitle, tvTimer, tvTitle, vPauseClickArea);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
