/*
 * Binds the fragment_picker_age layout, exposing its single NumberPicker as a typed field. inflate
 * turns the layout into views and hands the root to bind. bind finds the picker by id and only
 * then constructs the binding, and it can be called alone for a tree inflated elsewhere.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.fitness_impl.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentPickerAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npInteger;

  private FragmentPickerAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker npInteger) {
    this.rootView = rootView;
    this.npInteger = npInteger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true it is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_picker_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerAgeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.np_integer;
      NumberPicker npInteger = ViewBindings.findChildViewById(rootView, id);
      if (npInteger == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPickerAgeBinding((ConstraintLayout) rootView, npInteger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
