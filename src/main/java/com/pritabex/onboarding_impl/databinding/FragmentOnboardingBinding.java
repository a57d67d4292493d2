/*
 * Binds the views of the onboarding fragment's layout. inflate() inflates the layout without
 * attaching it, optionally adds the root to the parent, then calls bind(). bind() looks up each
 * required child by id and returns a binding holding them. If a child is missing, bind() throws a
 * NullPointerException naming the first missing id.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_onboarding: the question pager and the spacer under it.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Inflating with attach set to false and then adding by hand means bind() always gets the
    // layout's own root, not the parent. Passing attachToParent true with a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that was being
    // looked up.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; calling bind() on any other root type
      // throws ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, bottom, vpOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
