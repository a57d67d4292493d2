/*
 * Wraps the workout media screen's inflated view tree so callers reach a video player, a curtain
 * view and an embedded progress block through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which checks each required child in a fixed order and builds the
 * object only when every one is present. A missing child ends in a NullPointerException naming
 * that child's resource, so a layout edit that drops or renames a view fails on the first bind
 * rather than later.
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

public final class FragmentWorkoutMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutProgressBarBinding iProgress;

  @NonNull
  public final View playerCurtain;

  @NonNull
  public final PlayerView pvVideo;

  private FragmentWorkoutMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LayoutProgressBarBinding iProgress,
      @NonNull View playerCurtain, @NonNull PlayerView pvVideo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iProgress = iProgress;
    this.playerCurtain = playerCurtain;
    this.pvVideo = pvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the parent's layout params, while the hard false
    // leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_workout_media, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws; the one-argument overload
      // avoids it by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.i_progress;
      View iProgress = ViewBindings.findChildViewById(rootView, id);
      if (iProgress == null) {
        break missingId;
      }
      // Binding the included block here means a missing progress child throws from
      // LayoutProgressBarBinding before the curtain and player lookups run.
      LayoutProgressBarBinding binding_iProgress = LayoutProgressBarBinding.bind(iProgress);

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

      return new FragmentWorkoutMediaBinding((ConstraintLayout) rootView, clRoot, binding_iProgress,
          playerCurtain, pvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
