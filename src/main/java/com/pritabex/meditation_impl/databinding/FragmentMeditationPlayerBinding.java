/*
 * Binds the views of the fragment_meditation_player layout, whose root is a ConstraintLayout.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind finds eight
 * children by id in a fixed order, including the ExoPlayer PlayerControlView and the play control.
 * It then returns a binding with every view set or throws, naming the first id not found.
 */
package com.pritabex.meditation_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.meditation_impl.R;

public final class FragmentMeditationPlayerBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot. The constraintLayout field holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a ShapeableImageView, so callers get image and shape APIs, not button APIs.
   */
  @NonNull
  public final ShapeableImageView fabPlay;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * The ExoPlayer control view. Looking it up here only binds the view; no player is attached by
   * this class.
   */
  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvLessonTitle;

  private FragmentMeditationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottom, @NonNull MaterialButton btnDone,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView fabPlay,
      @NonNull ImageButton ibBack, @NonNull ImageView ivImage,
      @NonNull PlayerControlView playerView, @NonNull Space status, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.constraintLayout = constraintLayout;
    this.fabPlay = fabPlay;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.playerView = playerView;
    this.status = status;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, and its XML layout parameters are not
    // built by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root, not the parent. The root is
    // then added manually when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meditation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    // id is updated before each search, so when a lookup fails the break leaves it naming that
    // view. Example: with no playerView in the layout, the first five lookups pass and the error
    // names R.id.playerView.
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

      // The root doubles as this field. If the root is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fab_play;
      ShapeableImageView fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerControlView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentMeditationPlayerBinding((ConstraintLayout) rootView, bottom, btnDone,
          constraintLayout, fabPlay, ibBack, ivImage, playerView, status, tvLessonTitle);
    }
    // Resolves the id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
