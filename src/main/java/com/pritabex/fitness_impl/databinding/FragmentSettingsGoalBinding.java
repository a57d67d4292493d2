/*
 * Wraps the fragment_settings_goal layout: it inflates or accepts that view tree and resolves six
 * required child views into final typed fields next to the root ConstraintLayout. Both inflate
 * overloads end in bind, which checks the ids one by one and either builds the binding or throws
 * naming the first id it could not find. Nothing changes after construction, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.fitness_impl.R;

public final class FragmentSettingsGoalBinding implements ViewBinding {
  /**
   * Same object as the view given to bind and returned by getRoot; its type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final FragmentContainerView mediaContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvTop;

  private FragmentSettingsGoalBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull ImageButton ivBack, @NonNull FragmentContainerView mediaContainer,
      @NonNull RecyclerView rvOptions, @NonNull Space status, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.mediaContainer = mediaContainer;
    this.rvOptions = rvOptions;
    this.status = status;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; the explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGoalBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break leaves it holding the first absent id in this
    // order: with both iv_back and tv_top missing, the error names iv_back.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.media_container;
      FragmentContainerView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new FragmentSettingsGoalBinding((ConstraintLayout) rootView, bottom, ivBack,
          mediaContainer, rvOptions, status, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
