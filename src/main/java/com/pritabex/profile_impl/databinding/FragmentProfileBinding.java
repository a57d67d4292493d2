/*
 * Holds typed references to the views of the fragment_profile layout, so callers look each view up
 * only once. inflate builds the layout and delegates to bind. bind finds each required child by id
 * and constructs the binding only if all nine are present; otherwise it throws with the name of
 * the first missing id. getRoot returns the layout's root ConstraintLayout.
 */
package com.pritabex.profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritabex.profile_impl.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SignInButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignOut;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTest;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull SignInButton btnSignIn,
      @NonNull MaterialButton btnSignOut, @NonNull ImageButton ibBack,
      @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imageView2,
      @NonNull Space status, @NonNull TextView tvMail, @NonNull TextView tvStatus,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignOut = btnSignOut;
    this.ibBack = ibBack;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.status = status;
    this.tvMail = tvMail;
    this.tvStatus = tvStatus;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are not resolved against any container,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterward. With true, inflate would
    // return the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labeled block, any failed lookup breaks out while id still holds the id of the
    // missing view, and reaching the return means all nine were found. For example, if tv_mail is
    // absent, the first six lookups succeed, id is left as R.id.tv_mail, and the exception names
    // that resource.
    missingId: {
      id = R.id.btn_sign_in;
      SignInButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      MaterialButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnSignIn, btnSignOut,
          ibBack, imageView, imageView2, status, tvMail, tvStatus, tvTest);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/tv_mail rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
