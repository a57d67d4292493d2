/*
 * Holds typed references to the views of the fragment_lesson_instruction layout: a FrameLayout
 * root with a button, a back button, an image, a nested scroll view, a spacer, three text views
 * and a plain view. Callers can inflate the layout through either inflate method, both of which
 * end in bind. Callers can also call bind directly on a view already inflated from that layout.
 * bind resolves every required id in turn and builds an instance only when all of them are
 * present, so every public field is non-null once construction succeeds.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.reflection_impl.R;

public final class FragmentLessonInstructionBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Because bind also casts this same view into
   * clRoot, both fields refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nscNestedScrool;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentLessonInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull FrameLayout clRoot,
      @NonNull ImageButton ibBack, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nscNestedScrool, @NonNull Space status, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clRoot = clRoot;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.nscNestedScrool = nscNestedScrool;
    this.status = status;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params suited to it. Attaching is
    // always left to the explicit addView below, so passing attachToParent true with a null parent
    // makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lesson_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block. It skips the return and lands on the
    // throw, with id still holding the id that was not found, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns null when no view with this id lies under rootView. The result
      // is cast to MaterialButton on assignment, so a view of another class throws
      // ClassCastException instead.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed. A root that is not a FrameLayout
      // fails here with ClassCastException rather than through the missing-id path.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nsc_nested_scrool;
      NestedScrollView nscNestedScrool = ViewBindings.findChildViewById(rootView, id);
      if (nscNestedScrool == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentLessonInstructionBinding((FrameLayout) rootView, btnContinue, clRoot,
          ibBack, ivImage, nscNestedScrool, status, tv1, tv2, tvText, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // lacking ib_back yields a message ending in the name of R.id.ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
