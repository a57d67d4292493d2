/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout, to a holder of fifteen typed
 * child views plus the root. Callers either call inflate, which creates the view tree and then
 * binds it, or call bind on an existing tree. bind checks the children one by one in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a partly filled binding
 * is never returned. The root reference is kept twice: as the private rootView returned by
 * getRoot, and as the public clRoot field.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.home_impl.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clEventHistoryAppbar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabNavigation;

  @NonNull
  public final ImageButton ivCalendar;

  @NonNull
  public final ImageButton ivProfile;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final ImageButton ivStats;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final Space status;

  /**
   * Typed as the platform android.widget.Toolbar, not the AndroidX class. The view with this id in
   * the layout must be that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvToday;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clEventHistoryAppbar, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clToolbarContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabNavigation, @NonNull ImageButton ivCalendar,
      @NonNull ImageButton ivProfile, @NonNull ImageButton ivSearch, @NonNull ImageButton ivStats,
      @NonNull RecyclerView rvFeed, @NonNull Space status, @NonNull Toolbar tToolbar,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvDay, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clEventHistoryAppbar = clEventHistoryAppbar;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.fabNavigation = fabNavigation;
    this.ivCalendar = ivCalendar;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivStats = ivStats;
    this.rvFeed = rvFeed;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tvCancelSearch = tvCancelSearch;
    this.tvDay = tvDay;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout parameters and
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, because with true the inflater would return
    // the parent instead of the layout's root. When a parent is given it only supplies layout
    // parameters, and the explicit addView below does the attaching, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; each break leaves it on the failing id for the error message
    // after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // The lookup searches inside rootView. A found view of the wrong class throws a
      // ClassCastException at this assignment instead of producing the missing-id error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_event_history_appbar;
      ConstraintLayout clEventHistoryAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clEventHistoryAppbar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it needs no null check; the same object
      // is later passed as both rootView and clRoot.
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

      id = R.id.fab_navigation;
      FloatingActionButton fabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigation == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageButton ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageButton ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      ImageButton ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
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

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The argument order must match the
      // private constructor's parameter list, since several arguments share a type and a swap
      // would still compile.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbar, clEventHistoryAppbar,
          clRoot, clToolbarContent, collapsingToolbar, fabNavigation, ivCalendar, ivProfile,
          ivSearch, ivStats, rvFeed, status, tToolbar, tvCancelSearch, tvDay, tvToday);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing rv_feed
    // gives a message ending in id/rv_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
