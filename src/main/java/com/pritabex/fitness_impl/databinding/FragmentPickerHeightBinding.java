/*
 * Exposes the fragment_picker_height tree, whose root is a MotionLayout: an integer NumberPicker,
 * a decimal NumberPicker and a nested binding for an included switcher layout. inflate builds the
 * tree and passes it to bind. bind finds each child by id, and for the included layout it wraps
 * the found view with LayoutSimpleSwitcherBinding.bind before continuing. An instance is built
 * only after all three lookups succeed.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.core_ui.databinding.LayoutSimpleSwitcherBinding;
import com.pritabex.fitness_impl.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentPickerHeightBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LayoutSimpleSwitcherBinding iSwitcher;

  @NonNull
  public final NumberPicker npDecimal;

  @NonNull
  public final NumberPicker npInteger;

  private FragmentPickerHeightBinding(@NonNull MotionLayout rootView,
      @NonNull LayoutSimpleSwitcherBinding iSwitcher, @NonNull NumberPicker npDecimal,
      @NonNull NumberPicker npInteger) {
    this.rootView = rootView;
    this.iSwitcher = iSwitcher;
    this.npDecimal = npDecimal;
    this.npInteger = npInteger;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, not by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_picker_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerHeightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.i_switcher;
      View iSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iSwitcher == null) {
        break missingId;
      }
      // The included layout's root is found by id, then wrapped in its own binding type, which the
      // iSwitcher field holds instead of a plain View.
      LayoutSimpleSwitcherBinding binditSwitcher = LayoutSimpleSwitcherBinding.bind(iSwitcher);

      id = R.id.np_decimal;
      NumberPicker npDecimal = ViewBindings.findChildViewById(rootView, id);
      if (npDecimal == null) {
        break missingId;
      }

      id = R.id.np_integer;
      NumberPicker npInteger = ViewBindings.findChildViewById(rootView, id);
      if (npInteger == null) {
        break missingId;
      }

      // rootView is cast to MotionLayout to match getRoot's return type; a root of another class
      // throws ClassCastException.
      return new FragmentPickerHeightBinding((MotionLayout) rootView, binditSwitcher, npDecimal,
          npInteger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
