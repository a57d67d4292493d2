/*
 * Wraps the calendar_view_item layout, whose root is a ConstraintLayout holding one required
 * TextView. inflate builds the view tree and passes it to bind. bind looks up the day text view
 * and throws a NullPointerException naming the id if it is absent. The resulting object keeps the
 * root and that view for callers.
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

import com.pritabex.fitness_impl.R;

public final class CalendarViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  private CalendarViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree here, because attaching is left to the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewItemBinding bind(@NonNull View rootView) {
    int id = R.id.calendarDayText;
    TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
    if (calendarDayText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new CalendarViewItemBinding((ConstraintLayout) rootView, calendarDayText);
  }
}
