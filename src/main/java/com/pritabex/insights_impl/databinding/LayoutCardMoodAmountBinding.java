/*
 * Wraps the layout_card_mood_amount layout and exposes its amount and name TextViews as final
 * fields, found once by ID. Each inflate overload inflates the layout and passes its root to bind.
 * bind is also called directly by the stats summary binding on views from that layout. A returned
 * binding always has both views. A missing view makes bind throw rather than leave a null field.
 */
package com.pritabex.insights_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.insights_impl.R;

/**
 * mood amount view with name and amount
 */
public final class LayoutCardMoodAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private LayoutCardMoodAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardMoodAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere and gets no parent layout params; adding it to a hierarchy
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardMoodAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind expects.
    // Attaching happens afterwards, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_mood_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardMoodAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing the exception names tv_amount,
      // not tv_name.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast means the root passed in must be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new LayoutCardMoodAmountBinding((ConstraintLayout) rootView, tvAmount, tvName);
    }
    // Converts the ID kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
