/*
 * Holds typed references to the views of the fragment_reflection_course layout. Its
 * CoordinatorLayout root contains an app bar, a collapsing toolbar, a platform Toolbar, a floating
 * action button, a fragment container, an image pager and text views. The inflate overloads
 * inflate the layout, optionally attach it, and hand it to bind, which alone calls the private
 * constructor. bind resolves twelve ids in a fixed order, takes clRoot from the root itself, and
 * throws on the first id it cannot find, so a built instance never holds a null field.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.reflection_impl.R;

public final class FragmentReflectionCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot. clRoot refers to the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clToolbarContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabNavigation;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView nscNestedScrool;

  @NonNull
  public final Space status;

  /**
   * Typed as the platform android.widget.Toolbar, so the view with id t_toolbar must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ViewPager2 vpCourseImage;

  /**
   * Private: every instance comes from bind, after all lookups have passed.
   */
  private FragmentReflectionCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clToolbarContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabNavigation, @NonNull FragmentContainerView fcvContainer,
      @NonNull ImageButton ibBack, @NonNull NestedScrollView nscNestedScrool, @NonNull Space status,
      @NonNull Toolbar tToolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ViewPager2 vpCourseImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.clToolbarContent = clToolbarContent;
    this.collapsingToolbar = collapsingToolbar;
    this.fabNavigation = fabNavigation;
    this.fcvContainer = fcvContainer;
    this.ibBack = ibBack;
    this.nscNestedScrool = nscNestedScrool;
    this.status = status;
    this.tToolbar = tToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.vpCourseImage = vpCourseImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReflectionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReflectionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself. Attaching is
    // done by the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_reflection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReflectionCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out here and skips the return. id then holds the id just tried,
    // so the exception names the first missing view in the order below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null for an id not found under rootView, which takes the break.
      // A found view of the wrong class throws ClassCastException on assignment instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used directly. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after appbar has been checked.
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

      id = R.id.fab_navigation;
      FloatingActionButton fabNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigation == null) {
        break missingId;
      }

      id = R.id.fcv_container;
      // The container is only located here; nothing in this method places a fragment in it.
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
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

      id = R.id.vp_course_image;
      // The last lookup: reaching the return means all twelve ids were found.
      ViewPager2 vpCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseImage == null) {
        break missingId;
      }

      return new FragmentReflectionCourseBinding((CoordinatorLayout) rootView, appbar, clRoot,
          clToolbarContent, collapsingToolbar, fabNavigation, fcvContainer, ibBack, nscNestedScrool,
          status, tToolbar, tv1, tv2, vpCourseImage);
    }
    // getResourceName maps the int back to its package:type/entry name. For example, if appbar
    // were missing, id would still be R.id.appbar and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
