/*
 * Wraps the fragment_feedback layout: a ConstraintLayout root with a title TextView, a View named
 * view3, and four included button layouts for easy, medium, hard and fail. bind finds each
 * included view by id and wraps it in its own LayoutFeedbackButtonBinding, so callers reach the
 * inner views through fEasy, fMedium, fHard and fFail. A missing child stops bind with a
 * NullPointerException naming that id.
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

import com.pritabex.fitness_impl.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four feedback fields hold nested bindings rather than views; each wraps the view found
   * under its id.
   */
  @NonNull
  public final LayoutFeedbackButtonBinding fEasy;

  @NonNull
  public final LayoutFeedbackButtonBinding fFail;

  @NonNull
  public final LayoutFeedbackButtonBinding fHard;

  @NonNull
  public final LayoutFeedbackButtonBinding fMedium;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFeedbackButtonBinding fEasy, @NonNull LayoutFeedbackButtonBinding fFail,
      @NonNull LayoutFeedbackButtonBinding fHard, @NonNull LayoutFeedbackButtonBinding fMedium,
      @NonNull TextView tvTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.fEasy = fEasy;
    this.fFail = fFail;
    this.fHard = fHard;
    this.fMedium = fMedium;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order f_easy, f_fail, f_hard, f_medium, tv_title, view3; any break
    // exits with id still set to the one not found.
    missingId: {
      id = R.id.f_easy;
      View fEasy = ViewBindings.findChildViewById(rootView, id);
      if (fEasy == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before later ids are checked. Anything
      // it throws therefore surfaces ahead of a missing later view, and if a later lookup fails
      // this binding is discarded.
      LayoutFeedbackButtonBinding bindingFEasy = LayoutFeedbackButtonBinding.bind(fEasy);

      id = R.id.f_fail;
      View fFail = ViewBindings.findChildViewById(rootView, id);
      if (fFail == null) {
        break missingId;
      }
      LayoutFeedbackButtonBinding bindingFFail = LayoutFeedbackButtonBinding.bind(fFail);

      id = R.id.f_hard;
      View fHard = ViewBindings.findChildViewById(rootView, id);
      if (fHard == null) {
        break missingId;
      }
      LayoutFeedbackButtonBinding bindingFHard = LayoutFeedbackButtonBinding.bind(fHard);

      id = R.id.f_medium;
      View fMedium = ViewBindings.findChildViewById(rootView, id);
      if (fMedium == null) {
        break missingId;
      }
      LayoutFeedbackButtonBinding bindingFMedium = LayoutFeedbackButtonBinding.bind(fMedium);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, bindingFEasy, bindingFFail,
          bindingFHard, bindingFMedium, tvTitle, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
