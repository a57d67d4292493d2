/*
 * Maps the item_instruction layout onto typed fields: two TextViews, a section number and its
 * text, found under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * returns a binding with both fields set or throws, naming the first missing view.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritabex.reflection_impl.R;

public final class ItemInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSecNum;

  @NonNull
  public final TextView tvText;

  private ItemInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSecNum,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvSecNum = tvSecNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it names the view that
      // failed. For example, if tv_sec_num is found but tv_text is not, the break leaves id at
      // R.id.tv_text.
      id = R.id.tv_sec_num;
      TextView tvSecNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws before a binding is built.
      return new ItemInstructionBinding((ConstraintLayout) rootView, tvSecNum, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
