/*
 * Binds the views of the layout_simple_switcher layout to typed fields, so callers reach the
 * selector card and the two option labels without repeated lookups. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first child it could not find. The root view must be a
 * MotionLayout, because bind casts it to that type.
 */
package com.pritabex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritabex.core_ui.R;

public final class LayoutSimpleSwitcherBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialCardView mcvSelector;

  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvSecondOption;

  private LayoutSimpleSwitcherBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialCardView mcvSelector, @NonNull TextView tvFirstOption,
      @NonNull TextView tvSecondOption) {
    this.rootView = rootView;
    this.mcvSelector = mcvSelector;
    this.tvFirstOption = tvFirstOption;
    this.tvSecondOption = tvSecondOption;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false and added by hand afterwards, so
    // bind always receives the inflated root itself; passing true to inflate would return the
    // parent instead. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_simple_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleSwitcherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing child.
    int id;
    missingId: {
      id = R.id.mcv_selector;
      MaterialCardView mcvSelector = ViewBindings.findChildViewById(rootView, id);
      if (mcvSelector == null) {
        break missingId;
      }

      id = R.id.tv_first_option;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_second_option;
      TextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MotionLayout, even when all three
      // children were found.
      return new LayoutSimpleSwitcherBinding((MotionLayout) rootView, mcvSelector, tvFirstOption,
          tvSecondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
