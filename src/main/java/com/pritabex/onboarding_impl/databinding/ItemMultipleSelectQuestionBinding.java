/*
 * Gives typed access to the multiple-select question layout: a continue button, a RecyclerView of
 * options and two text views under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind, which checks the four children in a fixed order and throws, naming the first id
 * not found. The binding holds the references only; it sets no text and attaches no adapter.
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

public final class ItemMultipleSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Only tvQuestion's name says what it shows. Both tv2 and tvQuestion are plain TextView
   * references with no content set here.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvQuestion;

  private ItemMultipleSelectQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull RecyclerView rvOptions, @NonNull TextView tv2,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvOptions = rvOptions;
    this.tv2 = tv2;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout's own root. When a parent is given it
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_multiple_select_question, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSelectQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_continue, rv_options, tv_2, tv_question. For a layout missing
      // rv_options and tv_question, the message names rv_options and tv_question is never checked.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemMultipleSelectQuestionBinding((ConstraintLayout) rootView, btnContinue,
          rvOptions, tv2, tvQuestion);
    }
    // id still names the failed lookup. getResourceName gives its package:type/entry form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
