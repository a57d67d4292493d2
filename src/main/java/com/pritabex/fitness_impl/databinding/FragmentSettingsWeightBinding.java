/*
 * Wraps the fragment_settings_weight layout with the same field names and types as the height
 * binding, differing only in the layout resource it inflates. inflate builds the tree and calls
 * bind, which resolves seven required children in a fixed order beside the root ConstraintLayout.
 * bind either returns a fully populated binding or throws naming the first id it failed to find.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.fitness_impl.R;

public final class FragmentSettingsWeightBinding implements ViewBinding {
  /**
   * Same instance as the bind argument, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final FragmentContainerView mediaContainer;

  /**
   * Shares the FragmentContainerView type with mediaContainer; bind tells them apart only by
   * picker_container versus media_container.
   */
  @NonNull
  public final FragmentContainerView pickerContainer;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvTop;

  private FragmentSettingsWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull ImageButton ivBack,
      @NonNull FragmentContainerView mediaContainer,
      @NonNull FragmentContainerView pickerContainer, @NonNull Space status,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.mediaContainer = mediaContainer;
    this.pickerContainer = pickerContainer;
    this.status = status;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and gets no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_settings_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsWeightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and lands on the throw with id still set to the view that
    // failed: if btn_done is absent, the checks from iv_back onward never run.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // The lookup is cast to MaterialButton at assignment, so a view of another class with this
      // id throws ClassCastException rather than reaching the missing-id path.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.media_container;
      FragmentContainerView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.picker_container;
      FragmentContainerView pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new FragmentSettingsWeightBinding((ConstraintLayout) rootView, bottom, btnDone, ivBack,
          mediaContainer, pickerContainer, status, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
