/*
 * Holds the item_today_section_header layout with its single text view looked up once beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which checks that tv_section exists
 * before building the holder.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.home_impl.R;

/**
 * Typed handles to the views of R.layout.item_today_section_header.
 */
public final class ItemTodaySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSection;

  private ItemTodaySectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodaySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodaySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters at inflation; the addView below does the attaching,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodaySectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the only id the error path can report is tv_section.
      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTodaySectionHeaderBinding((ConstraintLayout) rootView, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
