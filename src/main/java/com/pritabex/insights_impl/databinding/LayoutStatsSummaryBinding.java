/*
 * Wraps the layout_stats_summary layout, a ConstraintLayout holding two donut charts, several
 * RecyclerViews, text labels, barriers, plain views and six included cards. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every child by ID in a fixed order.
 * For each included card, bind finds the card's root view and then calls that card's own bind. The
 * two simple-list cards use LayoutCardSimpleListBinding and the four mood cards use
 * LayoutCardMoodAmountBinding. The nested bindings are stored in place of raw views. Creation
 * either yields a binding with all fields set or throws at the first view that cannot be found, at
 * this level or inside a card.
 */
package com.pritabex.insights_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.futured.donut.DonutProgressView;

import com.pritabex.insights_impl.R;

/**
 * some summary feelings | activities | etc..
 */
public final class LayoutStatsSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers only take part in positioning; the binding exposes them but sets nothing on them.
   */
  @NonNull
  public final Barrier bFrequent;

  @NonNull
  public final Barrier bMakesYou;

  /**
   * DonutProgressView comes from the donut chart library; this binding only holds the reference
   * and does not configure it.
   */
  @NonNull
  public final DonutProgressView chartActivity;

  @NonNull
  public final DonutProgressView chartFeelings;

  /**
   * The container around the activity chart, found by ID like the other children and held as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clChartActivity;

  @NonNull
  public final ConstraintLayout clChartFeelings;

  /**
   * A nested binding, not a View. Its root is the included card, and its list and title come from
   * that card's own lookups.
   */
  @NonNull
  public final LayoutCardSimpleListBinding iMakesRejoice;

  @NonNull
  public final LayoutCardSimpleListBinding iMakesSad;

  /**
   * One of four mood amount cards, each a separate include bound to its own
   * LayoutCardMoodAmountBinding.
   */
  @NonNull
  public final LayoutCardMoodAmountBinding iMoodMissed;

  @NonNull
  public final LayoutCardMoodAmountBinding iMoodNegative;

  @NonNull
  public final LayoutCardMoodAmountBinding iMoodNeutral;

  @NonNull
  public final LayoutCardMoodAmountBinding iMoodPositive;

  @NonNull
  public final RecyclerView rvActivitiesAll;

  @NonNull
  public final RecyclerView rvFeelingsAll;

  @NonNull
  public final RecyclerView rvListActivities;

  @NonNull
  public final RecyclerView rvListFilings;

  /**
   * Plain View, so whatever view class has the s1 ID is accepted.
   */
  @NonNull
  public final View s1;

  /**
   * The five numbered TextViews are found the same way as the named ones. The binding holds them
   * without knowing their text.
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
  public final TextView tvActivities;

  @NonNull
  public final TextView tvAverageMood;

  @NonNull
  public final TextView tvFeelings;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * The four vSup views are plain Views; this binding holds them and sets nothing on them.
   */
  @NonNull
  public final View vSup1;

  @NonNull
  public final View vSup2;

  @NonNull
  public final View vSup3;

  @NonNull
  public final View vSup4;

  /**
   * Takes the nested card bindings ready-built, so a binding cannot exist with a card whose inner
   * views were not found.
   */
  private LayoutStatsSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bFrequent,
      @NonNull Barrier bMakesYou, @NonNull DonutProgressView chartActivity,
      @NonNull DonutProgressView chartFeelings, @NonNull ConstraintLayout clChartActivity,
      @NonNull ConstraintLayout clChartFeelings, @NonNull LayoutCardSimpleListBinding iMakesRejoice,
      @NonNull LayoutCardSimpleListBinding iMakesSad,
      @NonNull LayoutCardMoodAmountBinding iMoodMissed,
      @NonNull LayoutCardMoodAmountBinding iMoodNegative,
      @NonNull LayoutCardMoodAmountBinding iMoodNeutral,
      @NonNull LayoutCardMoodAmountBinding iMoodPositive,
      @NonNull RecyclerView rvActivitiesAll, @NonNull RecyclerView rvFeelingsAll,
      @NonNull RecyclerView rvListActivities, @NonNull RecyclerView rvListFilings,
      @NonNull View s1, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvActivities,
      @NonNull TextView tvAverageMood, @NonNull TextView tvFeelings, @NonNull TextView tvPeriod,
      @NonNull TextView tvSectionTitle, @NonNull View vSup1, @NonNull View vSup2,
      @NonNull View vSup3, @NonNull View vSup4) {
    this.rootView = rootView;
    this.bFrequent = bFrequent;
    this.bMakesYou = bMakesYou;
    this.chartActivity = chartActivity;
    this.chartFeelings = chartFeelings;
    this.clChartActivity = clChartActivity;
    this.clChartFeelings = clChartFeelings;
    this.iMakesRejoice = iMakesRejoice;
    this.iMakesSad = iMakesSad;
    this.iMoodMissed = iMoodMissed;
    this.iMoodNegative = iMoodNegative;
    this.iMoodNeutral = iMoodNeutral;
    this.iMoodPositive = iMoodPositive;
    this.rvActivitiesAll = rvActivitiesAll;
    this.rvFeelingsAll = rvFeelingsAll;
    this.rvListActivities = rvListActivities;
    this.rvListFilings = rvListFilings;
    this.s1 = s1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvActivities = tvActivities;
    this.tvAverageMood = tvAverageMood;
    this.tvFeelings = tvFeelings;
    this.tvPeriod = tvPeriod;
    this.tvSectionTitle = tvSectionTitle;
    this.vSup1 = vSup1;
    this.vSup2 = vSup2;
    this.vSup3 = vSup3;
    this.vSup4 = vSup4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout's ConstraintLayout root. The parent
    // only supplies layout params. addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_stats_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatsSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // Checks start with the barriers and end with vSup4. The first failure in this order sets
      // the ID the exception reports.
      id = R.id.b_frequent;
      Barrier bFrequent = ViewBindings.findChildViewById(rootView, id);
      if (bFrequent == null) {
        break missingId;
      }

      id = R.id.b_makes_you;
      Barrier bMakesYou = ViewBindings.findChildViewById(rootView, id);
      if (bMakesYou == null) {
        break missingId;
      }

      id = R.id.chart_activity;
      DonutProgressView chartActivity = ViewBindings.findChildViewById(rootView, id);
      if (chartActivity == null) {
        break missingId;
      }

      id = R.id.chart_feelings;
      DonutProgressView chartFeelings = ViewBindings.findChildViewById(rootView, id);
      if (chartFeelings == null) {
        break missingId;
      }

      id = R.id.cl_chart_activity;
      ConstraintLayout clChartActivity = ViewBindings.findChildViewById(rootView, id);
      if (clChartActivity == null) {
        break missingId;
      }

      id = R.id.cl_chart_feelings;
      ConstraintLayout clChartFeelings = ViewBindings.findChildViewById(rootView, id);
      if (clChartFeelings == null) {
        break missingId;
      }

      // Only the included card's root is looked up here. Its inner views are resolved by the
      // nested bind below.
      id = R.id.i_makes_rejoice;
      View iMakesRejoice = ViewBindings.findChildViewById(rootView, id);
      if (iMakesRejoice == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the card.
      // That exception passes straight out of this method and names the inner ID, such as
      // tv_title, not i_makes_rejoice.
      LayoutCardSimpleListBinding binditMakesRejoice = LayoutCardSimpleListBinding.bind(iMakesRejoice);

      id = R.id.i_makes_sad;
      View iMakesSad = ViewBindings.findChildViewById(rootView, id);
      if (iMakesSad == null) {
        break missingId;
      }
      // Second simple-list card, bound the same way. It must contain rv_list and tv_title, and its
      // root must be a ConstraintLayout, or the nested bind throws.
      LayoutCardSimpleListBinding binditMakesSad = LayoutCardSimpleListBinding.bind(iMakesSad);

      id = R.id.i_mood_missed;
      View iMoodMissed = ViewBindings.findChildViewById(rootView, id);
      if (iMoodMissed == null) {
        break missingId;
      }
      // The four mood cards are bound in the order missed, negative, neutral, positive. Each needs
      // tv_amount and tv_name inside it, and its root must be a ConstraintLayout.
      LayoutCardMoodAmountBinding binditMoodMissed = LayoutCardMoodAmountBinding.bind(iMoodMissed);

      id = R.id.i_mood_negative;
      View iMoodNegative = ViewBindings.findChildViewById(rootView, id);
      if (iMoodNegative == null) {
        break missingId;
      }
      LayoutCardMoodAmountBinding binditMoodNegative = LayoutCardMoodAmountBinding.bind(iMoodNegative);

      id = R.id.i_mood_neutral;
      View iMoodNeutral = ViewBindings.findChildViewById(rootView, id);
      if (iMoodNeutral == null) {
        break missingId;
      }
      LayoutCardMoodAmountBinding binditMoodNeutral = LayoutCardMoodAmountBinding.bind(iMoodNeutral);

      id = R.id.i_mood_positive;
      View iMoodPositive = ViewBindings.findChildViewById(rootView, id);
      if (iMoodPositive == null) {
        break missingId;
      }
      LayoutCardMoodAmountBinding binditMoodPositive = LayoutCardMoodAmountBinding.bind(iMoodPositive);

      // From here on the lookups are direct children again, starting with the four RecyclerViews.
      id = R.id.rv_activities_all;
      RecyclerView rvActivitiesAll = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitiesAll == null) {
        break missingId;
      }

      id = R.id.rv_feelings_all;
      RecyclerView rvFeelingsAll = ViewBindings.findChildViewById(rootView, id);
      if (rvFeelingsAll == null) {
        break missingId;
      }

      id = R.id.rv_list_activities;
      RecyclerView rvListActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvListActivities == null) {
        break missingId;
      }

      id = R.id.rv_list_filings;
      RecyclerView rvListFilings = ViewBindings.findChildViewById(rootView, id);
      if (rvListFilings == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      // The numbered labels tv_1 to tv_5 are each required, and each missing one stops the lookups
      // at its own ID.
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

      id = R.id.tv_activities;
      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_average_mood;
      TextView tvAverageMood = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMood == null) {
        break missingId;
      }

      id = R.id.tv_feelings;
      TextView tvFeelings = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelings == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The vSup lookups are the last required children; a failure here means every earlier view
      // was found.
      id = R.id.v_sup_1;
      View vSup1 = ViewBindings.findChildViewById(rootView, id);
      if (vSup1 == null) {
        break missingId;
      }

      id = R.id.v_sup_2;
      View vSup2 = ViewBindings.findChildViewById(rootView, id);
      if (vSup2 == null) {
        break missingId;
      }

      id = R.id.v_sup_3;
      View vSup3 = ViewBindings.findChildViewById(rootView, id);
      if (vSup3 == null) {
        break missingId;
      }

      id = R.id.v_sup_4;
      View vSup4 = ViewBindings.findChildViewById(rootView, id);
      if (vSup4 == null) {
        break missingId;
      }

      // Only reached when every direct child and every nested card bound. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutStatsSummaryBinding((ConstraintLayout) rootView, bFrequent, bMakesYou,
          chartActivity, chartFeelings, clChartActivity, clChartFeelings, binditMakesRejoice,
          binditMakesSad, binditMoodMissed, binditMoodNegative, binditMoodNeutral,
          binditMoodPositive, rvActivitiesAll, rvFeelingsAll, rvListActivities, rvListFilings, s1,
          tv1, tv2, tv3, tv4, tv5, tvActivities, tvAverageMood, tvFeelings, tvPeriod,
          tvSectionTitle, vSup1, vSup2, vSup3, vSup4);
    }
    // Reached only for a direct child missing here, since nested bind failures throw from inside
    // the card's bind. The name is taken from the ID held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
