/*
 * Wraps the player_custom_controls layout, whose FrameLayout root is the only view it keeps,
 * because this binding looks up no children by id. inflate builds the tree and passes it to bind,
 * which only checks for null and casts the root.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritabex.onboarding_impl.R;

public final class PlayerCustomControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlayerCustomControlsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check rejects it up front with a
    // message naming the parameter. There are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerCustomControlsBinding((FrameLayout) rootView);
  }
}
