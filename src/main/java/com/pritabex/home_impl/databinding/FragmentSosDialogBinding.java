/*
 * Wraps the fragment_sos_dialog layout, a MaterialCardView root holding a spacer, a done button, a
 * LinearLayout, a RecyclerView and a plain view, and exposes each as a non-null public field.
 * inflate builds the tree and passes it to bind, which can also take a tree inflated elsewhere.
 * bind looks up five children by ID in a fixed order. It either builds the binding or throws,
 * naming the first absent one. mcvCard is the root card itself rather than a looked-up child, so
 * it is identical to getRoot().
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.home_impl.R;

public final class FragmentSosDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout constrainLayout;

  /**
   * The same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final MaterialCardView mcvCard;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final View view;

  private FragmentSosDialogBinding(@NonNull MaterialCardView rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout constrainLayout,
      @NonNull MaterialCardView mcvCard, @NonNull RecyclerView rvActivities, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.constrainLayout = constrainLayout;
    this.mcvCard = mcvCard;
    this.rvActivities = rvActivities;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_sos_dialog, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosDialogBinding bind(@NonNull View rootView) {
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

      // The root cast comes before rv_activities is looked up, so a root of the wrong type throws
      // ClassCastException ahead of any later missing-ID error.
      MaterialCardView mcvCard = (MaterialCardView) rootView;

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentSosDialogBinding((MaterialCardView) rootView, bottom, btnDone,
          constrainLayout, mcvCard, rvActivities, view);
    }
    // For example, if rv_activities is absent, id is R.id.rv_activities, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
