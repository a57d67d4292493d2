/*
 * Gives typed access to the media layout's root, its playerCurtain View and its ExoPlayer
 * PlayerView. Inflate creates the tree and passes the root to bind, which looks up the curtain
 * first and then the player, and throws naming the first ID it cannot find. The binding sets no
 * player on pvVideo.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pritabex.onboarding_impl.R;

/**
 * Binding for R.layout.fragment_v2_media: the background video and the curtain faded over it.
 */
public final class FragmentV2MediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View playerCurtain;

  @NonNull
  public final PlayerView pvVideo;

  /**
   * Only bind calls this, and only once both lookups have returned non-null views.
   */
  private FragmentV2MediaBinding(@NonNull ConstraintLayout rootView, @NonNull View playerCurtain,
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
  public static FragmentV2MediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2MediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is added after inflating with attachToParent false, the returned root is
    // always the layout's ConstraintLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_v2_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2MediaBinding bind(@NonNull View rootView) {
    int id;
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

      // Needs the root to be a ConstraintLayout; bind on another root type throws
      // ClassCastException.
      return new FragmentV2MediaBinding((ConstraintLayout) rootView, playerCurtain, pvVideo);
    }
    // id still holds whichever of the two lookups failed; for example, a missing pv_video is
    // reported even though player_curtain was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
