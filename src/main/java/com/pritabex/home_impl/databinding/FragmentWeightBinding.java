/*
 * Wraps the fragment_weight layout, a MaterialCardView root holding a scroll view, a
 * FragmentContainerView, a VeilLayout, a done button, text views and plain views, and exposes each
 * as a non-null public field. inflate builds the tree and passes it to bind, which can also take a
 * tree inflated elsewhere. bind looks up nine children by ID in a fixed order. It returns a full
 * binding or throws, naming the first absent ID. mcvCard is not looked up: it is the root card
 * itself, so it is the same object as getRoot().
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.home_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout constrainLayout;

  /**
   * Identical to rootView, set in bind from the cast root.
   */
  @NonNull
  public final MaterialCardView mcvCard;

  /**
   * Holds a child fragment's view; this binding keeps only the container, not the fragment.
   */
  @NonNull
  public final FragmentContainerView pickerContainer;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLastMeasure;

  @NonNull
  public final VeilLayout vVeil;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and it passes the root both as rootView and as mcvCard.
   */
  private FragmentWeightBinding(@NonNull MaterialCardView rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout constrainLayout,
      @NonNull MaterialCardView mcvCard, @NonNull FragmentContainerView pickerContainer,
      @NonNull NestedScrollView svRoot, @NonNull TextView textView,
      @NonNull TextView tvLastMeasure, @NonNull VeilLayout vVeil, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.constrainLayout = constrainLayout;
    this.mcvCard = mcvCard;
    this.pickerContainer = pickerContainer;
    this.svRoot = svRoot;
    this.textView = textView;
    this.tvLastMeasure = tvLastMeasure;
    this.vVeil = vVeil;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      LinearLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      // This cast runs before picker_container is looked up. A root that is not a MaterialCardView
      // therefore throws ClassCastException before any later ID is checked.
      MaterialCardView mcvCard = (MaterialCardView) rootView;

      id = R.id.picker_container;
      FragmentContainerView pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_last_measure;
      TextView tvLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasure == null) {
        break missingId;
      }

      id = R.id.v_veil;
      // The lookup is typed as VeilLayout, so a view with this ID of another type would fail the
      // assignment instead of returning null.
      VeilLayout vVeil = ViewBindings.findChildViewById(rootView, id);
      if (vVeil == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentWeightBinding((MaterialCardView) rootView, bottom, btnDone,
          constrainLayout, mcvCard, pickerContainer, svRoot, textView, tvLastMeasure, vVeil, view);
    }
    // For example, if every child up to textView is found but tv_last_measure is not, id is
    // R.id.tv_last_measure and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
