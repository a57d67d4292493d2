/*
 * Gives typed access to the subscription-offer layout's views through public fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, then either builds the binding or throws an exception naming the first id it
 * could not find. Every reference is final, so one binding stays tied to the single tree it was
 * built from, and a new tree needs a new bind call.
 */
package com.pritabex.onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.onboarding_impl.R;

/**
 * Holds one final reference per required view, 31 children plus the root. Once construction
 * succeeds no field is null, because bind only returns after every lookup has found a view.
 */
public final class FragmentV2SubscriptionOfferBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout only after all child lookups
   * succeed, so a layout whose top element is another type fails with ClassCastException at that
   * last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryTrial;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final ImageView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final ImageView tv18;

  @NonNull
  public final ImageView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final ImageView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final ImageView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final ImageView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ImageView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final ImageView tv7;

  @NonNull
  public final TextView tv8;

  /**
   * v1 to v8 are declared only as View, so callers need a cast to use any subtype-specific methods
   * on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references.
   */
  private FragmentV2SubscriptionOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryTrial, @NonNull ImageButton ivClose, @NonNull TextView tv1,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv15,
      @NonNull ImageView tv16, @NonNull TextView tv17, @NonNull ImageView tv18,
      @NonNull ImageView tv19, @NonNull TextView tv2, @NonNull TextView tv20,
      @NonNull TextView tv21, @NonNull ImageView tv23, @NonNull TextView tv24,
      @NonNull ImageView tv25, @NonNull TextView tv26, @NonNull ImageView tv3,
      @NonNull TextView tv4, @NonNull ImageView tv5, @NonNull TextView tv6, @NonNull ImageView tv7,
      @NonNull TextView tv8, @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.btnTryTrial = btnTryTrial;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the root that bind received, so attaching it to a container or handing it to
    // a fragment uses the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static FragmentV2SubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root element's layout_ attributes
    // into layout params, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params. When
    // true, inflate would return parent instead of the layout's root, which is why attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_v2_subscription_offer, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentV2SubscriptionOfferBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found, and the code after the block turns it into the message.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the constructor
    // call and falls through to the throw.
    missingId: {
      // Ids are checked in the string order of their names, so tv_12 comes before tv_2. When
      // several views are missing, only the first in this order is reported.
      id = R.id.btn_try_trial;
      // ViewBindings.findChildViewById searches the children of rootView. Its generic result is
      // cast to MaterialButton by the assignment, so a view of another type under this id throws
      // ClassCastException instead of taking the break.
      MaterialButton btnTryTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTryTrial == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      // Example: a layout lacking both tv_13 and v_4 gets past btn_try_trial, iv_close, tv_1 and
      // tv_12, breaks here, and the message names tv_13. v_4 is never looked up.
      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      // The declared type here is ImageView, so the view with id tv_16 must be an ImageView or a
      // subclass for the assignment to succeed. The same holds for the other ImageView lookups
      // below.
      ImageView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_18;
      ImageView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv_19;
      ImageView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_23;
      ImageView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_25;
      ImageView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv_26;
      TextView tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      ImageView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      ImageView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // v_1 to v_8 are typed as plain View, so any view class under these ids passes the lookup.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView to
      // ConstraintLayout happens here.
      return new FragmentV2SubscriptionOfferBinding((ConstraintLayout) rootView, btnTryTrial,
          ivClose, tv1, tv12, tv13, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv23, tv24,
          tv25, tv26, tv3, tv4, tv5, tv6, tv7, tv8, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // the exact layout entry. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code calling bind or either inflate overload gets this
    // exception and never a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
