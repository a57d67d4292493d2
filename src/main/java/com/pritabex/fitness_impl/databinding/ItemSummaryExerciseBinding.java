/*
 * Binds the exercise summary row: a Material indicator image and three text views for counter,
 * feedback and name, under a ConstraintLayout root. Callers inflate through either overload or
 * bind an existing view; every path ends in bind, which resolves children in a fixed order and
 * constructs the binding only once all four are found. Any missing child aborts with a
 * NullPointerException carrying that child's resource name, so the public fields are never null.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.fitness_impl.R;

public final class ItemSummaryExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIndicator;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  private ItemSummaryExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIndicator, @NonNull TextView tvCounter,
      @NonNull TextView tvFeedback, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvCounter = tvCounter;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false sizes the root from the parent's layout params without
    // adding it; the branch below does the adding.
    View root = inflater.inflate(R.layout.item_summary_exercise, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      // The declared type forces a cast on assignment, so a plain ImageView under this id fails
      // here with ClassCastException, not with the missing-view error.
      ShapeableImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // tv_name is checked last, so it is reported only after the other three resolve.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found.
      return new ItemSummaryExerciseBinding((ConstraintLayout) rootView, ivIndicator, tvCounter,
          tvFeedback, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
