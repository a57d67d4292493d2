/*
 * Binds the onboarding host layout: two FragmentContainerViews, fcvContent and fcvMedia, a
 * progress bar, and the Space views bottom and status. Either inflate overload builds the tree and
 * hands its root to bind. Bind looks up the five children in alphabetical field order and throws
 * on the first one missing, so a returned binding never holds a null view. The binding attaches no
 * fragments itself; it only exposes the containers and spacers to the code that owns the layout.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_v2_onboarding: the video container, the slide container, the
 * progress bar and the two system bar spacers.
 */
public final class FragmentV2OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvMedia;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space status;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentV2OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull FragmentContainerView fcvContent, @NonNull FragmentContainerView fcvMedia,
      @NonNull ProgressBar progressBar, @NonNull Space status) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fcvContent = fcvContent;
    this.fcvMedia = fcvMedia;
    this.progressBar = progressBar;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters; attaching
    // happens below, by addView.
    View root = inflater.inflate(R.layout.fragment_v2_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // For example, if fcv_media is absent, id holds R.id.fcv_media when the break jumps out, and
    // progress_bar and status are never looked up; the exception names fcv_media.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fcv_media;
      FragmentContainerView fcvMedia = ViewBindings.findChildViewById(rootView, id);
      if (fcvMedia == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new FragmentV2OnboardingBinding((ConstraintLayout) rootView,
          bottom, fcvContent, fcvMedia, progressBar, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
