/*
 * Maps the fragment_profile_calendar tree onto sixteen typed fields: a calendar widget, its
 * container, close, next and previous image buttons, a LinearLayout, a status Space, seven
 * TextViews tv1 to tv7, a month TextView and a click-area view. inflate creates the tree from the
 * layout and passes the root to bind, and bind may also be applied to an existing tree. bind
 * resolves all sixteen children by id in field order. It constructs the object only once every one
 * is found, so each public field is non-null.
 */
package com.pritabex.fitness_impl.databinding;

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
import com.pritabex.fitness_impl.R;

public final class FragmentProfileCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  /**
   * calendarLayout is a ConstraintLayout child that is separate from the root, which is also a
   * ConstraintLayout but is reached only through getRoot.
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
   * tv1 through tv7 appear in the same order in the fields, the constructor parameters and the
   * lookups in bind. Since all seven are TextView, a swapped argument compiles without error and
   * binds the wrong view.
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

  @NonNull
  public final View vClickArea;

  private FragmentProfileCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout calendarLayout,
      @NonNull ImageButton ivCloseCalendar, @NonNull ImageButton ivNext,
      @NonNull ImageButton ivPrevious, @NonNull LinearLayout linearLayout, @NonNull Space status,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvMonth, @NonNull View vClickArea) {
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
    this.vClickArea = vClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attachment, so the inflated root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentProfileCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is handled by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCalendarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Sixteen lookups share one id variable, and the first one that returns null decides the
    // reported name. For example, a layout lacking both tv_3 and tv_month reports only tv_3.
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

      id = R.id.v_click_area;
      View vClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vClickArea == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so their order must match the
      // constructor's parameter list exactly.
      return new FragmentProfileCalendarBinding((ConstraintLayout) rootView, calendar,
          calendarLayout, ivCloseCalendar, ivNext, ivPrevious, linearLayout, status, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tvMonth, vClickArea);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
