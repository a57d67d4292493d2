/*
 * Binds the fragment_home_calendar layout, rooted in a ConstraintLayout, to typed fields for the
 * calendar widget, the next, previous and close buttons, a month title and seven numbered text
 * views. inflate builds the tree and passes its root to bind. bind looks up each of fifteen
 * children in order and, at the first one not found, throws a NullPointerException carrying that
 * id's resource name. Unlike the other two bindings here, the root has no public field of its own
 * and is reachable only through getRoot.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.pritabex.home_impl.R;

public final class FragmentHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  /**
   * Looked up by id among the root's children, so it is a separate view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final ImageButton ivCloseCalendar;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPrevious;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Space status;

  /**
   * tv1 to tv7 are separate required fields, each checked in bind. Adding or removing one means
   * changing the fields, the constructor and bind together.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvMonth;

  private FragmentHomeCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout calendarLayout,
      @NonNull ImageButton ivCloseCalendar, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPrevious, @NonNull LinearLayout linearLayout, @NonNull Space status,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarLayout = calendarLayout;
    this.ivCloseCalendar = ivCloseCalendar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.linearLayout = linearLayout;
    this.status = status;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_home_calendar, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since no null check comes
      // before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCalendarBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_calendar;
      ImageButton ivCloseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageButton ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageButton ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The numbered ids tv_1 to tv_7 are checked in ascending order, so when several are missing
      // the error names the lowest one.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is first cast here, after all lookups have passed. A
      // root of another type therefore passes every id check and fails only now, with a
      // ClassCastException.
      return new FragmentHomeCalendarBinding((ConstraintLayout) rootView, calendar, calendarLayout,
          ivCloseCalendar, ivNext, ivPrevious, linearLayout, status, tv1, tv2, tv3, tv4, tv5, tv6,
          tv7, tvMonth);
    }
    // For example, with no tv_month child, id still equals R.id.tv_month and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
