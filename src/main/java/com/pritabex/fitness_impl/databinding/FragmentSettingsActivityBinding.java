/*
 * Exposes the fragment_settings_activity tree: a back ImageButton, an options RecyclerView, a top
 * TextView and two Space views, status and bottom. inflate builds the tree and passes the root to
 * bind, or bind is called directly on a root inflated elsewhere. bind finds the five children by
 * id in order and throws naming the first one that is absent. Otherwise it constructs the binding
 * with all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.fitness_impl.R;

public final class FragmentSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvTop;

  /**
   * bottom and status are both Space, in the second and fifth parameter positions. Swapping them
   * in the call from bind would still compile.
   */
  private FragmentSettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottom, @NonNull ImageButton ivBack, @NonNull RecyclerView rvOptions,
      @NonNull Space status, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.rvOptions = rvOptions;
    this.status = status;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent adds the root through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The status id name also appears in the profile calendar layout, but the lookup searches
      // only under this rootView, so the two do not clash.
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

      return new FragmentSettingsActivityBinding((ConstraintLayout) rootView, bottom, ivBack,
          rvOptions, status, tvTop);
    }
    // id still holds the value of the lookup that failed, for example rv_options when the
    // RecyclerView is absent, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
