/*
 * Binds the item_sub_v1 layout, whose root is a MaterialCardView, to three typed child views.
 * inflate builds the card, and bind looks up iv_icon, iv_image and tv_text in that order, throwing
 * with the first missing id's name if any is absent.
 */
package com.pritabex.store_impl.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.store_impl.R;

/**
 * A view binding class for the resource file {@code item_sub_v1.xml}.
 */
public final class ItemSubV1Binding implements ViewBinding {
  /**
   * The card itself; as the root, it is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ItemSubV1Binding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card itself rather than parent. Attaching, if requested, is done by addView
    // below, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_icon and iv_image are found but tv_text is not, id is R.id.tv_text at the
    // break and the exception names that id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemSubV1Binding((MaterialCardView) rootView, ivIcon, ivImage, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
