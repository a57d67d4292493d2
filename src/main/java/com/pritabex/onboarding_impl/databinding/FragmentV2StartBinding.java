/*
 * Gives typed access to the start layout's root, its continue button, a Google Sign-In button and
 * three text views. Inflate creates the tree and passes the root to bind, which looks the children
 * up one by one and throws at the first absent one. Every public field of a returned binding
 * therefore refers to a view in that tree. The field bntContinue keeps the spelling of its ID,
 * bnt_continue, while the sign-in button's ID uses btn.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_v2_start. All five views are required, or bind throws.
 */
public final class FragmentV2StartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bntContinue;

  @NonNull
  public final SignInButton btnSignIn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so bind is the one route that checks every view before construction.
   */
  private FragmentV2StartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bntContinue, @NonNull SignInButton btnSignIn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.bntContinue = bntContinue;
    this.btnSignIn = btnSignIn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2StartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2StartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only when asked; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_v2_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2StartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use the IDs exactly as spelled in the layout; renaming bnt_continue there without
      // changing this line makes bind throw.
      id = R.id.bnt_continue;
      MaterialButton bntContinue = ViewBindings.findChildViewById(rootView, id);
      if (bntContinue == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      // The generic lookup is cast to SignInButton on assignment, so a view of another class under
      // btn_sign_in fails with ClassCastException rather than the missing-view message.
      SignInButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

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

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new FragmentV2StartBinding((ConstraintLayout) rootView,
          bntContinue, btnSignIn, tv1, tv2, tvSignIn);
    }
    // Only a null lookup reaches here; id names the first of the five views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
