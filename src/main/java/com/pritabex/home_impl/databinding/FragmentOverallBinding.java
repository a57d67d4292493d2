/*
 * Wraps the fragment_overall layout, a MaterialCardView root holding a scroll view, two
 * RecyclerViews, a done button, two text views and plain views, and exposes each as a non-null
 * public field. inflate builds the tree and hands it to bind, or callers pass an existing tree to
 * bind directly. bind looks up nine children by ID in a fixed order. It either returns a fully
 * filled binding or throws, naming the first absent ID. mcvCard is not looked up: it is the root
 * card itself, so mcvCard and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.home_impl.R;

public final class FragmentOverallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout constrainLayout;

  /**
   * Always the same object as rootView. It is set from the cast root in bind, not found by ID.
   */
  @NonNull
  public final MaterialCardView mcvCard;

  @NonNull
  public final RecyclerView rvOverall;

  @NonNull
  public final RecyclerView rvPain;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as mcvCard.
   */
  private FragmentOverallBinding(@NonNull MaterialCardView rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout constrainLayout,
      @NonNull MaterialCardView mcvCard, @NonNull RecyclerView rvOverall,
      @NonNull RecyclerView rvPain, @NonNull NestedScrollView svRoot, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.constrainLayout = constrainLayout;
    this.mcvCard = mcvCard;
    this.rvOverall = rvOverall;
    this.rvPain = rvPain;
    this.svRoot = svRoot;
    this.textView = textView;
    this.textView1 = textView1;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_overall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverallBinding bind(@NonNull View rootView) {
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

      // This cast runs before rv_overall is looked up. A root that is not a MaterialCardView
      // therefore fails with ClassCastException even when later children are also absent.
      MaterialCardView mcvCard = (MaterialCardView) rootView;

      id = R.id.rv_overall;
      RecyclerView rvOverall = ViewBindings.findChildViewById(rootView, id);
      if (rvOverall == null) {
        break missingId;
      }

      id = R.id.rv_pain;
      RecyclerView rvPain = ViewBindings.findChildViewById(rootView, id);
      if (rvPain == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      // The IDs textView and textView1 are distinct resources, so both lookups must succeed.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentOverallBinding((MaterialCardView) rootView, bottom, btnDone,
          constrainLayout, mcvCard, rvOverall, rvPain, svRoot, textView, textView1, view);
    }
    // For example, if bottom, btn_done and constrain_layout are found but rv_overall is not, id is
    // R.id.rv_overall and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
