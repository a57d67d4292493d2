/*
 * Wraps the fragment_exercise_rep layout, whose root is a VeilLayout. bind looks up a floating
 * done button, two TextViews and a plain View for the pause click area. It stops at the first one
 * missing and throws a NullPointerException that names its id. The root is exposed twice, through
 * getRoot and through vVeil, so both refer to one object.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.fitness_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentExerciseRepBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPauseClickArea;

  /**
   * Same object as rootView; bind sets it from the root rather than looking it up by id.
   */
  @NonNull
  public final VeilLayout vVeil;

  private FragmentExerciseRepBinding(@NonNull VeilLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vPauseClickArea, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vPauseClickArea = vPauseClickArea;
    this.vVeil = vVeil;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise_rep, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseRepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_done, tv_subtitle, tv_title, v_pause_click_area; any break
    // leaves id at the failed one for the message below.
    missingId: {
      id = R.id.btn_done;
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The root layout itself is the veil view
      VeilLayout vVeil = (VeilLayout) rootView;

      // This argument and vVeil come from the same cast of rootView, so a root that is not a
      // VeilLayout has already thrown ClassCastException before this line.
      return new FragmentExerciseRepBinding((VeilLayout) rootView, btnDone, tvSubtitle, tvTitle,
          vPauseClickArea, vVeil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
