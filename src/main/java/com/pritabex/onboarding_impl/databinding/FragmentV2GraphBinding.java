/*
 * Binds the onboarding graph layout, holding its root and the continue button. inflate() inflates
 * it unattached, optionally adds it to the parent, and hands the root to bind(). bind() looks up
 * the button and throws NullPointerException naming the id if the layout lacks it.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_v2_graph. Only the continue button is bound.
 */
public final class FragmentV2GraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bntContinue;

  private FragmentV2GraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bntContinue) {
    this.rootView = rootView;
    this.bntContinue = bntContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2GraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2GraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_graph, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2GraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same bnt_continue id the fail-info layout uses; each binding looks it up only
      // within its own root.
      id = R.id.bnt_continue;
      MaterialButton bntContinue = ViewBindings.findChildViewById(rootView, id);
      if (bntContinue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentV2GraphBinding((ConstraintLayout) rootView, bntContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
