/*
 * Wraps the fragment_fitness_profile layout, whose root is a VeilLayout. Below the root sit a
 * CoordinatorLayout, an app bar with a collapsing toolbar, close and calendar image buttons, a
 * scroll view, a week workouts RecyclerView, a card view and a done button. bind resolves every
 * child by id in alphabetical id order and stops at the first one absent with a
 * NullPointerException naming it. It wraps included layouts in nested bindings. The result exposes
 * the root through both getRoot and vVeil.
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
import com.google.android.material.card.MaterialCardView;
import com.pritabex.fitness_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentFitnessProfileBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnAim, btnHeight, btnMain and btnWeight are nested ItemProfileButtonBinding objects that bind
   * builds from the included view with that id, not the views themselves. The done button is a
   * plain MaterialButton.
   */
  @NonNull
  public final ItemProfileButtonBinding btnAim;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ItemProfileButtonBinding btnHeight;

  @NonNull
  public final ItemProfileButtonBinding btnMain;

  @NonNull
  public final ItemProfileButtonBinding btnWeight;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included trainer message layout found under i_trainer.
   */
  @NonNull
  public final LayoutTrainerMessageBinding iTrainer;

  @NonNull
  public final ImageButton ivCalendar;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final MaterialCardView mcButtons;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvWeekWorkouts;

  /**
   * bind assigns the lookup result straight to a Space variable, so a view of another type under
   * this id throws ClassCastException.
   */
  @NonNull
  public final Space status;

  /**
   * Typed as the platform android.widget.Toolbar, so the view under t_toolbar must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final VeilLayout vVeil;

  private FragmentFitnessProfileBinding(@NonNull VeilLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ItemProfileButtonBinding btnAim,
      @NonNull MaterialButton btnDone, @NonNull ItemProfileButtonBinding btnHeight,
      @NonNull ItemProfileButtonBinding btnMain, @NonNull ItemProfileButtonBinding btnWeight,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clToolbarContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutTrainerMessageBinding iTrainer, @NonNull ImageButton ivCalendar,
      @NonNull ImageButton ivClose, @NonNull MaterialCardView mcButtons,
      @NonNull NestedScrollView nsvScroll, @NonNull RecyclerView rvWeekWorkouts,
      @NonNull Space status, @NonNull Toolbar tToolbar, @NonNull TextView tv3,
      @NonNull TextView tvTitle, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAim = btnAim;
    this.btnDone = btnDone;
    this.btnHeight = btnHeight;
    this.btnMain = btnMain;
    this.btnWeight = btnWeight;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.iTrainer = iTrainer;
    this.ivCalendar = ivCalendar;
    this.ivClose = ivClose;
    this.mcButtons = mcButtons;
    this.nsvScroll = nsvScroll;
    this.rvWeekWorkouts = rvWeekWorkouts;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
    this.vVeil = vVeil;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fitness_profile, parent, false);
    // parent must be non-null when attachToParent is true, because inflation is told not to attach
    // and addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers all lookups. Any break skips the return and leaves id at the view
    // that was not found, so the message below always names the first gap in the sequence.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_aim;
      View btnAim = ViewBindings.findChildViewById(rootView, id);
      if (btnAim == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so it is created before later lookups.
      // If, say, cl_root is then missing, this binding is dropped and only cl_root is reported.
      ItemProfileButtonBinding bindingBtnAim = ItemProfileButtonBinding.bind(btnAim);

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_height;
      View btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }
      ItemProfileButtonBinding bindingBtnHeight = ItemProfileButtonBinding.bind(btnHeight);

      id = R.id.btn_main;
      View btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }
      ItemProfileButtonBinding bindingBtnMain = ItemProfileButtonBinding.bind(btnMain);

      id = R.id.btn_weight;
      View btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }
      ItemProfileButtonBinding bindingBtnWeight = ItemProfileButtonBinding.bind(btnWeight);

      id = R.id.cl_root;
      // clRoot is searched among the root's children like any other view, so the CoordinatorLayout
      // must sit below the VeilLayout rather than be the root itself.
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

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
      View iTrainer = ViewBindings.findChildViewById(rootView, id);
      if (iTrainer == null) {
        break missingId;
      }
      // The trainer include follows the same pattern; errors from the nested bind propagate out of
      // this method unchanged.
      LayoutTrainerMessageBinding bindingITrainer = LayoutTrainerMessageBinding.bind(iTrainer);

      id = R.id.iv_calendar;
      ImageButton ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mc_buttons;
      MaterialCardView mcButtons = ViewBindings.findChildViewById(rootView, id);
      if (mcButtons == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rv_week_workouts;
      RecyclerView rvWeekWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekWorkouts == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root layout itself is the veil view
      VeilLayout vVeil = (VeilLayout) rootView;

      // The root is cast to VeilLayout twice, once above for vVeil and once here, both on the same
      // object. A root of another type throws ClassCastException before construction.
      return new FragmentFitnessProfileBinding((VeilLayout) rootView, appbar, bindingBtnAim,
          btnDone, bindingBtnHeight, bindingBtnMain, bindingBtnWeight, clRoot, clToolbarContent,
          collapsingToolbar, bindingITrainer, ivCalendar, ivClose, mcButtons, nsvScroll,
          rvWeekWorkouts, status, tToolbar, tv3, tvTitle, vVeil);
    }
    // For example, a layout lacking both iv_close and tv_title reaches here with id equal to
    // iv_close, since iv_close is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
