/*
 * Gives typed access to the one text view of the item_option layout, whose root must be a
 * MaterialCardView. inflate builds the layout and calls bind, which finds tv_name among the root's
 * children or throws a NullPointerException naming it.
 */
package com.pritabex.mood_tracking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritabex.mood_tracking_impl.R;

public final class ItemOptionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView tvName;

  private ItemOptionBinding(MaterialCardView rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent by hand, so bind gets this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemOptionBinding((MaterialCardView) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
