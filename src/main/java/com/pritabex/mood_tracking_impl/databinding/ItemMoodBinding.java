/*
 * Gives typed access to the image and text views of the item_mood layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and calls bind, which looks up iv_mood then tv_mood
 * and throws a NullPointerException naming the first one missing.
 */
package com.pritabex.mood_tracking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.mood_tracking_impl.R;

public final class ItemMoodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivMood;

  public final TextView tvMood;

  private ItemMoodBinding(ConstraintLayout rootView, ImageView ivMood,
      TextView tvMood) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvMood = tvMood;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always gets the item's own root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoodBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      return new ItemMoodBinding((ConstraintLayout) rootView, ivMood, tvMood);
    }
    // id still holds the ID of the failed lookup, for example R.id.tv_mood when only the text view
    // is missing, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
