/*
 * Maps the item_selector_lesson layout onto typed fields: a direction ImageView, a
 * ShapeableImageView and two TextView lines, all found under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which checks the four views in order. bind returns a
 * binding only when all four views are present. Otherwise it throws, naming the first missing
 * view.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.reflection_impl.R;

public final class ItemSelectorLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  private ItemSelectorLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDirection, @NonNull ShapeableImageView ivImage,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.ivImage = ivImage;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The explicit addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selector_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so the error path after the label can name the first
      // missing view. A later view is never looked up once an earlier one fails.
      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup result is assigned to the declared ShapeableImageView type. A view with this id
      // but of another class therefore fails with a ClassCastException, not with the missing-view
      // message.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all four lookups
      // succeed.
      return new ItemSelectorLessonBinding((ConstraintLayout) rootView, ivDirection, ivImage,
          tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
