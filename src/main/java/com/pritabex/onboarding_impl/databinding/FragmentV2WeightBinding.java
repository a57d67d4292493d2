/*
 * Gives typed access to the weight layout: a done button, a FragmentContainerView and a text view
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which finds each child by
 * id and throws, naming the first missing one. A returned binding always has all three references
 * set.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.onboarding_impl.R;

public final class FragmentV2WeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * bind only stores this container. Placing any fragment inside it is up to the code using the
   * binding.
   */
  @NonNull
  public final FragmentContainerView pickerContainer;

  @NonNull
  public final TextView tv1;

  private FragmentV2WeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull FragmentContainerView pickerContainer,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.pickerContainer = pickerContainer;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2WeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2WeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, while parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_v2_weight, parent, false);
    // When attachToParent is true, parent cannot be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2WeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // If the view under picker_container is not a FragmentContainerView, the assignment's cast
      // throws ClassCastException instead of reaching the break.
      id = R.id.picker_container;
      FragmentContainerView pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when btn_done, picker_container and tv_1 were all found. rootView must be a
      // ConstraintLayout for this cast.
      return new FragmentV2WeightBinding((ConstraintLayout) rootView, btnDone, pickerContainer, tv1);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
