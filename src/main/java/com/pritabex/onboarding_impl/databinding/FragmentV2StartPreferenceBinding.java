/*
 * Binds the preference question layout: its root, a continue button, the options RecyclerView and
 * one text view. Both inflate overloads build the tree and pass the root to bind. Bind checks the
 * three children in order and throws with the first missing ID, so the constructor only ever
 * receives real views.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_v2_start_preference, the question slide whose options carry
 * subtitles.
 */
public final class FragmentV2StartPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bntContinue;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tv1;

  /**
   * Private; instances come only from bind.
   */
  private FragmentV2StartPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bntContinue, @NonNull RecyclerView rvOptions, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.bntContinue = bntContinue;
    this.rvOptions = rvOptions;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2StartPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2StartPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflating; passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_v2_start_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2StartPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnt_continue;
      MaterialButton bntContinue = ViewBindings.findChildViewById(rootView, id);
      if (bntContinue == null) {
        break missingId;
      }

      // The RecyclerView is returned as inflated: the binding sets no adapter, so it shows no
      // options until the caller gives it one.
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting the root works only when the layout's top element is a ConstraintLayout.
      return new FragmentV2StartPreferenceBinding((ConstraintLayout) rootView,
          bntContinue, rvOptions, tv1);
    }
    // The message carries the full resource name of whichever of bnt_continue, rv_options or tv_1
    // was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
