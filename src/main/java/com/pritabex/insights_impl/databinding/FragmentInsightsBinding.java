/*
 * Binds the insights screen layout to typed view references, so fragment code can use fields
 * instead of id lookups. Callers either inflate the layout, which then hands the root to bind, or
 * call bind on a root that is already inflated. bind looks up each required view by id in a fixed
 * order and wraps the three included sub-layouts in their own binding objects. It then passes
 * everything to the private constructor. The first id that is not found ends the lookups and is
 * named in a NullPointerException. The root must be a CoordinatorLayout, and it is kept twice: as
 * the private root and as clRoot.
 */
package com.pritabex.insights_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.core_ui.view.MainChart;
import com.pritabex.insights_impl.R;

public final class FragmentInsightsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the very same object is also exposed publicly as clRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialCardView cardNavigation;

  @NonNull
  public final ConstraintLayout clChartContent;

  @NonNull
  public final MotionLayout clNavigationContent;

  @NonNull
  public final ConstraintLayout clNestedContent;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it can never be
   * reported as missing.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Like iRangeSummary and iWeekDays, this holds a binding for an included layout rather than a
   * View. bind finds the include's root by id and passes it to the nested binding's bind.
   */
  @NonNull
  public final LayoutDaySummaryBinding iDaySummary;

  @NonNull
  public final LayoutStatsSummaryBinding iRangeSummary;

  @NonNull
  public final LayoutWeekDaysBinding iWeekDays;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivNext;

  @NonNull
  public final ImageButton ivPrevious;

  @NonNull
  public final MainChart mcMood;

  @NonNull
  public final NestedScrollView nscScroll;

  @NonNull
  public final Space status;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tvCurrentChart;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPreviousChart;

  @NonNull
  public final TextView tvStats;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager v1;

  @NonNull
  public final ViewPager v2;

  @NonNull
  public final MaterialCardView vChart;

  /**
   * Declared as a plain View, so any view class placed under v_selected in the layout satisfies
   * this field.
   */
  @NonNull
  public final View vSelected;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this; the non-null fields rely on that.
   */
  private FragmentInsightsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Space bottom, @NonNull MaterialCardView cardNavigation,
      @NonNull ConstraintLayout clChartContent, @NonNull MotionLayout clNavigationContent,
      @NonNull ConstraintLayout clNestedContent, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clToolbarContent, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutDaySummaryBinding iDaySummary,
      @NonNull LayoutStatsSummaryBinding iRangeSummary, @NonNull LayoutWeekDaysBinding iWeekDays,
      @NonNull ImageButton ivBack, @NonNull ImageButton ivNext, @NonNull ImageButton ivPrevious,
      @NonNull MainChart mcMood, @NonNull NestedScrollView nscScroll, @NonNull Space status,
      @NonNull Toolbar tToolbar, @NonNull TextView tvCurrentChart, @NonNull TextView tvMonth,
      @NonNull TextView tvPreviousChart, @NonNull TextView tvStats, @NonNull TextView tvWeek,
      @NonNull ViewPager v1, @NonNull ViewPager v2, @NonNull MaterialCardView vChart,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.cardNavigation = cardNavigation;
    this.clChartContent = clChartContent;
    this.clNavigationContent = clNavigationContent;
    this.clNestedContent = clNestedContent;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.iDaySummary = iDaySummary;
    this.iRangeSummary = iRangeSummary;
    this.iWeekDays = iWeekDays;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.mcMood = mcMood;
    this.nscScroll = nscScroll;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tvCurrentChart = tvCurrentChart;
    this.tvMonth = tvMonth;
    this.tvPreviousChart = tvPreviousChart;
    this.tvStats = tvStats;
    this.tvWeek = tvWeek;
    this.v1 = v1;
    this.v2 = v2;
    this.vChart = vChart;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object as clRoot, typed as CoordinatorLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // layout_ attributes on the root tag are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the
    // parent is used only to create matching layout params. When attachToParent is true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root in both cases, so the returned object does not depend on
    // whether the view was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still holding the
    // id that failed. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. With both tv_month and v_chart
      // absent, the error names tv_month only, so reordering these blocks changes which id is
      // reported.
      id = R.id.appbar;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // such view has this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_navigation;
      MaterialCardView cardNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cardNavigation == null) {
        break missingId;
      }

      id = R.id.cl_chart_content;
      ConstraintLayout clChartContent = ViewBindings.findChildViewById(rootView, id);
      if (clChartContent == null) {
        break missingId;
      }

      id = R.id.cl_navigation_content;
      MotionLayout clNavigationContent = ViewBindings.findChildViewById(rootView, id);
      if (clNavigationContent == null) {
        break missingId;
      }

      id = R.id.cl_nested_content;
      ConstraintLayout clNestedContent = ViewBindings.findChildViewById(rootView, id);
      if (clNestedContent == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after cl_nested_content has been checked but before the remaining
      // ids, instead of raising the missing-view error.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.cl_toolbar_content;
      ConstraintLayout clToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.i_day_summary;
      // Found as a plain View because only the include's root is needed here; its inner views are
      // resolved by the nested binding on the next line.
      View iDaySummary = ViewBindings.findChildViewById(rootView, id);
      if (iDaySummary == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, so its own lookups happen before
      // the later ids in this method are checked.
      LayoutDaySummaryBinding binditDaySummary = LayoutDaySummaryBinding.bind(iDaySummary);

      id = R.id.i_range_summary;
      View iRangeSummary = ViewBindings.findChildViewById(rootView, id);
      if (iRangeSummary == null) {
        break missingId;
      }
      LayoutStatsSummaryBinding binditRangeSummary = LayoutStatsSummaryBinding.bind(iRangeSummary);

      id = R.id.i_week_days;
      View iWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (iWeekDays == null) {
        break missingId;
      }
      LayoutWeekDaysBinding binditWeekDays = LayoutWeekDaysBinding.bind(iWeekDays);

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.mc_mood;
      // The lookup's generic result takes the declared type, so a view of another class under
      // mc_mood fails with ClassCastException on assignment rather than returning null.
      MainChart mcMood = ViewBindings.findChildViewById(rootView, id);
      if (mcMood == null) {
        break missingId;
      }

      id = R.id.nsc_scroll;
      NestedScrollView nscScroll = ViewBindings.findChildViewById(rootView, id);
      if (nscScroll == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_chart;
      TextView tvCurrentChart = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChart == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_previous_chart;
      TextView tvPreviousChart = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousChart == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v1;
      ViewPager v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ViewPager v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_chart;
      MaterialCardView vChart = ViewBindings.findChildViewById(rootView, id);
      if (vChart == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root is cast again for the private field; clRoot passes the same object, already cast
      // above.
      return new FragmentInsightsBinding((CoordinatorLayout) rootView, appbar, bottom,
          cardNavigation, clChartContent, clNavigationContent, clNestedContent, clRoot,
          clToolbarContent, collapsingToolbar, binditDaySummary, binditRangeSummary, binditWeekDays,
          ivBack, ivNext, ivPrevious, mcMood, nscScroll, status, tToolbar, tvCurrentChart, tvMonth,
          tvPreviousChart, tvStats, tvWeek, v1, v2, vChart, vSelected);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing tv_week gives a message ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; ids after it in the order above are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
