/*
 * Binds the fragment_rest tree, exposing a done FloatingActionButton and five TextViews for title,
 * subtitle, repetition title, repetition subtitle and next exercise. inflate builds the tree from
 * the layout and forwards the root to bind, and bind also works on an already inflated root. bind
 * looks up all six children by id and stops at the first absent one, throwing with its resource
 * name. Otherwise it constructs the binding with every field set.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.fitness_impl.R;

public final class FragmentRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnDone;

  @NonNull
  public final TextView tvNextExercise;

  @NonNull
  public final TextView tvRepSubtitle;

  @NonNull
  public final TextView tvRepTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the parameters are TextView, so if this order and the call in bind disagree the code
   * still compiles but wires the wrong views.
   */
  private FragmentRestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnDone, @NonNull TextView tvNextExercise,
      @NonNull TextView tvRepSubtitle, @NonNull TextView tvRepTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvNextExercise = tvNextExercise;
    this.tvRepSubtitle = tvRepSubtitle;
    this.tvRepTitle = tvRepTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no parent-derived layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. When the flag is true, addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      FloatingActionButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_next_exercise;
      TextView tvNextExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvNextExercise == null) {
        break missingId;
      }

      id = R.id.tv_rep_subtitle;
      TextView tvRepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_rep_title;
      TextView tvRepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing both it and btn_done reports btn_done.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRestBinding((ConstraintLayout) rootView, btnDone, tvNextExercise,
          tvRepSubtitle, tvRepTitle, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
