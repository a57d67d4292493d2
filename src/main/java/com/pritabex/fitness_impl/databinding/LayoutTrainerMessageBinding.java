/*
 * Binds the trainer message card: a trainer image, a plain view, and three text views for message,
 * name and subtitle, all under a MaterialCardView root. inflate inflates with the parent for
 * layout params, attaches only when asked, then delegates to bind. bind resolves the five children
 * one after another in field order, and the first absent id stops it with a NullPointerException
 * naming that resource, so no partial binding is returned. A root of another type passes all
 * lookups but then fails the final cast.
 */
package com.pritabex.fitness_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.fitness_impl.R;

public final class LayoutTrainerMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivTrainer;

  @NonNull
  public final View s1;

  @NonNull
  public final TextView tvTrainerMessage;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final TextView tvTrainerSubtitle;

  private LayoutTrainerMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivTrainer, @NonNull View s1,
      @NonNull TextView tvTrainerMessage, @NonNull TextView tvTrainerName,
      @NonNull TextView tvTrainerSubtitle) {
    this.rootView = rootView;
    this.ivTrainer = ivTrainer;
    this.s1 = s1;
    this.tvTrainerMessage = tvTrainerMessage;
    this.tvTrainerName = tvTrainerName;
    this.tvTrainerSubtitle = tvTrainerSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trainer_message, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated layout itself; letting the
      // inflater attach would instead return the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainerMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_trainer;
      ShapeableImageView ivTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      // The text views are looked up message, name, subtitle in turn; a layout missing both name
      // and subtitle reports only tv_trainer_name.
      id = R.id.tv_trainer_message;
      TextView tvTrainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerMessage == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerName == null) {
        break missingId;
      }

      id = R.id.tv_trainer_subtitle;
      TextView tvTrainerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSubtitle == null) {
        break missingId;
      }

      return new LayoutTrainerMessageBinding((MaterialCardView) rootView, ivTrainer,
          s1, tvTrainerMessage, tvTrainerName, tvTrainerSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
