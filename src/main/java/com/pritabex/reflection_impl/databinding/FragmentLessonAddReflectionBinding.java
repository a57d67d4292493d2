/*
 * Binds the add-reflection fragment layout, whose root is a CoordinatorLayout, to typed view
 * fields. inflate creates the layout and passes the root to bind, which looks up each required
 * child by id in a fixed order. A missing child stops the lookups and raises an exception with its
 * resource name; with all present, bind returns a binding where the root appears both as getRoot
 * and as clRoot.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.reflection_impl.R;

public final class FragmentLessonAddReflectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Same object as rootView; it is taken by casting the root, not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final EditText etNote;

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
  public final View view;

  private FragmentLessonAddReflectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CoordinatorLayout clRoot,
      @NonNull EditText etNote, @NonNull ImageButton ibBack, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nscNestedScrool, @NonNull Space status, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clRoot = clRoot;
    this.etNote = etNote;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.nscNestedScrool = nscNestedScrool;
    this.status = status;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonAddReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonAddReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added after, so the parent's layout params apply yet bind works on
    // this root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lesson_add_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonAddReflectionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name the missing child.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Done between lookups: a root of another type fails this cast with ClassCastException
      // before etNote is checked.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.et_note;
      // Each lookup searches beneath the root, so these ids must belong to descendants, not the
      // root.
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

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

      // Last required child; all earlier lookups have passed when this one runs.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentLessonAddReflectionBinding((CoordinatorLayout) rootView, btnSave, clRoot,
          etNote, ibBack, ivImage, nscNestedScrool, status, tv1, tv2, view);
    }
    // Reached only via a break; e.g. an absent et_note leaves id at et_note, whose resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
