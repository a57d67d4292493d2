/*
 * Holds typed references to the views of the fragment_refletion layout. Its CoordinatorLayout root
 * contains an app bar, a collapsing toolbar, a note EditText, a continue button, text views and an
 * included layout wrapped in a LayoutReflectionCourseBinding. The inflate overloads both end in
 * bind, and bind is the only caller of the private constructor. bind checks fourteen ids in a
 * fixed order and binds the include as soon as it is found. It throws naming the first absent id,
 * so every field of a built instance is non-null.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.pritabex.reflection_impl.R;

public final class FragmentRefletionBinding implements ViewBinding {
  /**
   * getRoot returns this view. clRoot is filled from the same root, so the two always match.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etNote;

  /**
   * A nested binding for the included layout, not a view; its own fields give access to the
   * include's children.
   */
  @NonNull
  public final LayoutReflectionCourseBinding iLessonInfo;

  /**
   * Typed ImageButton, so bind fails with ClassCastException if the view with id iv_back is of
   * another class.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NestedScrollView ncvContent;

  @NonNull
  public final Space status;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvToggleEditable;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so instances exist only after bind has checked every id.
   */
  private FragmentRefletionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clContent,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clToolbarContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText etNote,
      @NonNull LayoutReflectionCourseBinding iLessonInfo, @NonNull ImageButton ivBack,
      @NonNull NestedScrollView ncvContent, @NonNull Space status, @NonNull Toolbar tToolbar,
      @NonNull TextView tv1, @NonNull TextView tvToggleEditable, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.etNote = etNote;
    this.iLessonInfo = iLessonInfo;
    this.ivBack = ivBack;
    this.ncvContent = ncvContent;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tv1 = tv1;
    this.tvToggleEditable = tvToggleEditable;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done solely by the addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_refletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and skips the return. id keeps the id just tried,
    // so the code after the block can report it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself, not a lookup. A root of another class throws ClassCastException here,
      // after the first three ids have been found.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.cl_toolbar_content;
      ConstraintLayout clToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.i_lesson_info;
      // The include is fetched as a plain View; only its presence is checked before it is handed
      // to the nested bind.
      View iLessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (iLessonInfo == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before iv_back and the later ids are
      // checked.
      LayoutReflectionCourseBinding bindingILessonInfo = LayoutReflectionCourseBinding.bind(iLessonInfo);

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ncv_content;
      NestedScrollView ncvContent = ViewBindings.findChildViewById(rootView, id);
      if (ncvContent == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      // Declared as the platform Toolbar, so the view with id t_toolbar must be of that class or a
      // subclass for the assignment to succeed.
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_toggle_editable;
      TextView tvToggleEditable = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleEditable == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all fourteen ids were found. The constructor stores bindingILessonInfo,
      // not the raw included view.
      return new FragmentRefletionBinding((CoordinatorLayout) rootView, appbar, btnContinue,
          clContent, clRoot, clToolbarContent, collapsingToolbar, etNote, bindingILessonInfo, ivBack,
          ncvContent, status, tToolbar, tv1, tvToggleEditable, tvTop);
    }
    // getResourceName yields the package:type/entry name of the id that broke the block. For
    // example, if et_note were missing, the message would end with the name of R.id.et_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
