/*
 * Wraps the fragment_settings_group layout, resolving eight required child views, among them a
 * MaterialButton and two TextViews, into final fields beside the root ConstraintLayout. Both
 * inflate overloads inflate the tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind either returns a fully populated binding or throws, so callers never
 * see a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.fitness_impl.R;

public final class FragmentSettingsGroupBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as the view passed to bind.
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

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTop;

  private FragmentSettingsGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull ImageButton ivBack,
      @NonNull FragmentContainerView mediaContainer, @NonNull RecyclerView rvOptions,
      @NonNull Space status, @NonNull TextView tv2, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.mediaContainer = mediaContainer;
    this.rvOptions = rvOptions;
    this.status = status;
    this.tv2 = tv2;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards returns the layout's own
    // root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break id names the first missing view; lookups
    // run in this fixed order, so with btn_done and tv_2 both absent the message reports btn_done.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // The lookup result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException instead of reaching the missing-view error.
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

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new FragmentSettingsGroupBinding((ConstraintLayout) rootView, bottom, btnDone, ivBack,
          mediaContainer, rvOptions, status, tv2, tvTop);
    }
    // Turns the numeric id into its full resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
