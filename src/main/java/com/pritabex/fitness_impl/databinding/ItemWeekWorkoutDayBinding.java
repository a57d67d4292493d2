/*
 * Binds a week-day item with a day indicator image and a day-name text view. inflate creates the
 * view tree, attaches it to the parent only on request, and passes it to bind; bind resolves the
 * indicator before the name and throws a NullPointerException naming the first id it cannot find.
 * Only after both resolve is the root cast to ConstraintLayout and the binding built.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.fitness_impl.R;

public final class ItemWeekWorkoutDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDayIndicator;

  @NonNull
  public final TextView tvWeekDayName;

  private ItemWeekWorkoutDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDayIndicator, @NonNull TextView tvWeekDayName) {
    this.rootView = rootView;
    this.ivDayIndicator = ivDayIndicator;
    this.tvWeekDayName = tvWeekDayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so attaching it or reading its parent works
    // directly on the inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemWeekWorkoutDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekWorkoutDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_workout_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekWorkoutDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_day_indicator;
      // A child of another type under this id fails with ClassCastException here, not with the
      // missing-view error.
      ShapeableImageView ivDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIndicator == null) {
        break missingId;
      }

      id = R.id.tv_week_day_name;
      TextView tvWeekDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDayName == null) {
        break missingId;
      }

      return new ItemWeekWorkoutDayBinding((ConstraintLayout) rootView, ivDayIndicator,
          tvWeekDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
