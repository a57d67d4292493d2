/*
 * Binds the audio lesson fragment layout, including a PlayerControlView, to typed view fields.
 * inflate creates the layout and calls bind, which looks up ten required children by id in a fixed
 * order. The first child not found stops the lookups and causes an exception naming it; when all
 * are found, bind returns a binding that keeps them all along with the ConstraintLayout root.
 */
package com.pritabex.reflection_impl.databinding;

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
import com.pritabex.reflection_impl.R;

public final class FragmentLessonAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnPlayAudioPlay;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Declared as ImageView, so bind accepts any ImageView under this id, including subclasses.
   */
  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as PlayerControlView, so the layout must hold that class or a subclass under pv_player.
   */
  @NonNull
  public final PlayerControlView pvPlayer;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentLessonAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnPlayAudioPlay,
      @NonNull ImageButton ibBack, @NonNull ImageView ibPlay, @NonNull ImageView ivImage,
      @NonNull PlayerControlView pvPlayer, @NonNull Space status, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnContinue = btnContinue;
    this.btnPlayAudioPlay = btnPlayAudioPlay;
    this.ibBack = ibBack;
    this.ibPlay = ibPlay;
    this.ivImage = ivImage;
    this.pvPlayer = pvPlayer;
    this.status = status;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, letting the parent supply layout params while bind
    // still gets this root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lesson_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonAudioBinding bind(@NonNull View rootView) {
    // id always holds the current lookup, so a break leaves it naming the child that was missing.
    int id;
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_play_audio_play;
      MaterialButton btnPlayAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudioPlay == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageView ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pv_player;
      // The result is typed by assignment, so a view of another class under this id would fail
      // with ClassCastException rather than return null.
      PlayerControlView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new FragmentLessonAudioBinding((ConstraintLayout) rootView, bottom, btnContinue,
          btnPlayAudioPlay, ibBack, ibPlay, ivImage, pvPlayer, status, tv1, tv2);
    }
    // Only reached through a break; e.g. a missing pv_player leaves id at pv_player, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
