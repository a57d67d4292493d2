/*
 * Binds the reflection lesson item, rooted at a MaterialCardView holding an icon, an image and a
 * title, to typed fields. Callers either inflate the layout, which delegates to bind, or bind an
 * existing view. bind resolves iv_icon, iv_image and tv_title in that order, and the first one not
 * found ends the lookups with a NullPointerException carrying its resource name.
 */
package com.pritabex.insights_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritabex.insights_impl.R;

public final class ItemDayEventReflectionLessonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private ItemDayEventReflectionLessonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayEventReflectionLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params, so the root's layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayEventReflectionLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView below attaches the view
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_day_event_reflection_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayEventReflectionLessonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the failing id and breaks to the throw; a missing iv_icon is
    // reported even if the other two are also absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, not the missing-view
      // error.
      return new ItemDayEventReflectionLessonBinding((MaterialCardView) rootView, ivIcon, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
