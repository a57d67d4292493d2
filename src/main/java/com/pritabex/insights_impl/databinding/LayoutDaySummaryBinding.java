/*
 * Wraps the layout_day_summary layout, whose root is a MotionLayout holding a RecyclerView, two
 * selector TextViews, a section title and two plain views. Both inflate overloads inflate the
 * layout and hand its root to bind. bind casts the root, looks up the six children in a fixed
 * order, and builds the binding only when all are found. Otherwise it throws naming the first
 * missing one. getRoot and mlRoot return the same object, because mlRoot is the root cast, not a
 * separate child lookup.
 */
package com.pritabex.insights_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.insights_impl.R;

/**
 * just day summary [activities] | [feelings]
 */
public final class LayoutDaySummaryBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Same instance as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final MotionLayout mlRoot;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the s1 ID.
   */
  @NonNull
  public final View s1;

  @NonNull
  public final TextView tvActivitiesSelector;

  @NonNull
  public final TextView tvFeelingsSelector;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Also a plain View; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final View vSelected;

  private LayoutDaySummaryBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout mlRoot, @NonNull RecyclerView rvData, @NonNull View s1,
      @NonNull TextView tvActivitiesSelector, @NonNull TextView tvFeelingsSelector,
      @NonNull TextView tvSectionTitle, @NonNull View vSelected) {
    this.rootView = rootView;
    this.mlRoot = mlRoot;
    this.rvData = rvData;
    this.s1 = s1;
    this.tvActivitiesSelector = tvActivitiesSelector;
    this.tvFeelingsSelector = tvFeelingsSelector;
    this.tvSectionTitle = tvSectionTitle;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root has no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the MotionLayout root. The parent only
    // supplies layout params. addView runs afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_day_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaySummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-ID check.
      MotionLayout mlRoot = (MotionLayout) rootView;

      // The six lookups run in this order, and the first null one decides which ID the exception
      // reports.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.tv_activities_selector;
      TextView tvActivitiesSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesSelector == null) {
        break missingId;
      }

      id = R.id.tv_feelings_selector;
      TextView tvFeelingsSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingsSelector == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Last check; reaching the return means all six children were found.
      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // rootView and mlRoot are passed as the same MotionLayout, so later code can use either
      // field.
      return new LayoutDaySummaryBinding((MotionLayout) rootView, mlRoot, rvData, s1,
          tvActivitiesSelector, tvFeelingsSelector, tvSectionTitle, vSelected);
    }
    // Maps the stored ID to its resource name so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
