/*
 * Gives typed access to the fragment_media view tree: a curtain view and a video PlayerView.
 * Callers use inflate, which builds the tree from the layout and hands the root to bind, or call
 * bind on a tree they already hold. bind resolves every field by id before constructing, so a
 * returned instance never lacks a view. A failed lookup ends in a NullPointerException that names
 * the resource.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.pritabex.fitness_impl.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View playerCurtain;

  @NonNull
  public final PlayerView pvVideo;

  private FragmentMediaBinding(@NonNull ConstraintLayout rootView, @NonNull View playerCurtain,
      @NonNull PlayerView pvVideo) {
    this.rootView = rootView;
    this.playerCurtain = playerCurtain;
    this.pvVideo = pvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only so the root gets layout parameters, and never attaches.
    // Attaching is done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first absent view, leaving id set to that view's
    // id, so only that one id is reported.
    missingId: {
      id = R.id.player_curtain;
      View playerCurtain = ViewBindings.findChildViewById(rootView, id);
      if (playerCurtain == null) {
        break missingId;
      }

      id = R.id.pv_video;
      PlayerView pvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVideo == null) {
        break missingId;
      }

      return new FragmentMediaBinding((ConstraintLayout) rootView, playerCurtain, pvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
