/*
 * Gives typed access to the target-groups layout: a button, a RecyclerView and a text view under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up the three children
 * in order and throws, naming the first id that is absent. The binding only holds the references;
 * filling the RecyclerView is left to its users.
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

public final class FragmentV2TargetGroupsBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, which must therefore be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tv1;

  private FragmentV2TargetGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull RecyclerView rvOptions, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvOptions = rvOptions;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2TargetGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2TargetGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, while
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_v2_target_groups, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2TargetGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks btn_done, then rv_options, then tv_1. If btn_done and tv_1 are both missing, only
      // btn_done appears in the message.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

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

      // Runs only after all three lookups have found views.
      return new FragmentV2TargetGroupsBinding((ConstraintLayout) rootView, btnDone, rvOptions,
          tv1);
    }
    // id still holds the failing lookup, and getResourceName expands it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
