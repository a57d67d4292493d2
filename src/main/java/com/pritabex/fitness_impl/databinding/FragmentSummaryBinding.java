/*
 * Wraps the fragment_summary layout, whose root is a CoordinatorLayout, resolving fourteen typed
 * fields: an app bar, a collapsing toolbar, a NestedScrollView, a RecyclerView, several plain
 * views, and a nested LayoutTrainerMessageBinding for an included layout. The inflate overloads
 * build the tree and pass it to bind, which checks each id in a fixed order and either returns the
 * finished binding or throws naming the first missing id. clRoot is the root itself rather than a
 * looked-up child, so clRoot and getRoot return the same object.
 */
package com.pritabex.fitness_impl.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.pritabex.fitness_impl.R;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, unlike the ConstraintLayout roots of the settings bindings; the cast
   * in bind enforces this.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding of an included layout rather than a single view; that layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTrainerMessageBinding iTrainer;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final View s1;

  @NonNull
  public final Space status;

  /**
   * This is the platform android.widget.Toolbar, not an AndroidX toolbar, so the view under
   * t_toolbar must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTop;

  private FragmentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnContinue,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clToolbarContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutTrainerMessageBinding iTrainer, @NonNull ImageButton ivBack,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvExercises, @NonNull View s1,
      @NonNull Space status, @NonNull Toolbar tToolbar, @NonNull TextView tv1,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.iTrainer = iTrainer;
    this.ivBack = ivBack;
    this.nsvContent = nsvContent;
    this.rvExercises = rvExercises;
    this.s1 = s1;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tv1 = tv1;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first missing id; e.g. with
    // appbar present and btn_continue missing, the message names btn_continue and no later check
    // runs.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so it can never trigger the missing-id path;
      // a root that is not a CoordinatorLayout throws ClassCastException here, after appbar and
      // btn_continue were already found.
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

      id = R.id.i_trainer;
      // Found as a plain View and then handed to LayoutTrainerMessageBinding.bind, which resolves
      // the included layout's own children.
      View iTrainer = ViewBindings.findChildViewById(rootView, id);
      if (iTrainer == null) {
        break missingId;
      }
      LayoutTrainerMessageBinding binditrainer = LayoutTrainerMessageBinding.bind(iTrainer);

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_exercises;
      RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding's private root and clRoot refer to the same
      // CoordinatorLayout.
      return new FragmentSummaryBinding((CoordinatorLayout) rootView, appbar, btnContinue, clRoot,
          clToolbarContent, collapsingToolbar, binditrainer, ivBack, nsvContent, rvExercises, s1,
          status, tToolbar, tv1, tvTop);
    }
    // getResourceName expands the int id into package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
