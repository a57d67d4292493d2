/*
 * Provides typed access to the fragment_picker_weight tree: an integer NumberPicker, a decimal
 * NumberPicker and a nested binding for an included switcher layout. An instance comes from
 * inflate, which inflates the layout and delegates to bind, or from bind on an existing root. bind
 * checks the three ids in order and turns the switcher view into its own binding on the way. It
 * throws naming the first id it cannot find.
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

import com.pritabex.core_ui.databinding.LayoutSimpleSwitcherBinding;
import com.pritabex.fitness_impl.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentPickerWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSimpleSwitcherBinding iSwitcher;

  @NonNull
  public final NumberPicker npDecimal;

  @NonNull
  public final NumberPicker npInteger;

  private FragmentPickerWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSimpleSwitcherBinding iSwitcher, @NonNull NumberPicker npDecimal,
      @NonNull NumberPicker npInteger) {
    this.rootView = rootView;
    this.iSwitcher = iSwitcher;
    this.npDecimal = npDecimal;
    this.npInteger = npInteger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root here instead, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_picker_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerWeightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.i_switcher;
      View iSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iSwitcher == null) {
        break missingId;
      }
      // The switcher is wrapped before the pickers are checked, so its binding is built even when
      // a later lookup fails and the method throws.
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

      // The root must be a ConstraintLayout for this cast. The pickers are passed with the decimal
      // one before the integer one, matching the constructor's parameter order.
      return new FragmentPickerWeightBinding((ConstraintLayout) rootView, binditSwitcher, npDecimal,
          npInteger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
