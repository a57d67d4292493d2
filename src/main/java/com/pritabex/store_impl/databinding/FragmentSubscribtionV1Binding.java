/*
 * Binds the views of the fragment_subscribtion_v1 layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up fifteen child ids in a fixed
 * order and returns a binding only when all are found; otherwise it throws, naming the first
 * missing id. The fields are final and set once by the private constructor, so a binding points at
 * the same views for its whole life, and getRoot returns the top ConstraintLayout that holds them.
 */
package com.pritabex.store_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.store_impl.R;

/**
 * A view binding class for the resource file {@code fragment_subscribtion_v1.xml}.
 */
public final class FragmentSubscribtionV1Binding implements ViewBinding {
  /**
   * Top view of the layout, the same object passed to bind; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnTryTrial;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvCancelAnyTime;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPriceMessage;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is why each public
   * field can be read without a null check.
   */
  private FragmentSubscribtionV1Binding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnTryTrial, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvList,
      @NonNull Space status, @NonNull TextView tv1, @NonNull TextView tv12, @NonNull TextView tv2,
      @NonNull TextView tvAnd, @NonNull TextView tvCancelAnyTime, @NonNull TextView tvPolicy,
      @NonNull TextView tvPriceMessage, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnTryTrial = btnTryTrial;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.rvList = rvList;
    this.status = status;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tvAnd = tvAnd;
    this.tvCancelAnyTime = tvCancelAnyTime;
    this.tvPolicy = tvPolicy;
    this.tvPriceMessage = tvPriceMessage;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the layout's root
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentSubscribtionV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribtionV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; passing
    // true would return parent instead, and bind would then search and cast the wrong view. The
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_subscribtion_v1, parent, false);
    // Attaching needs a real parent: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of the layout. rootView must be its top ConstraintLayout or
   * the cast at the end throws ClassCastException, and each id is searched only below rootView.
   */
  @NonNull
  public static FragmentSubscribtionV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends either in the return at its bottom or in a break, after which id still holds
    // the id that failed. For example, if bottom is found but btn_try_trial is not, id stays
    // R.id.btn_try_trial and the lookups after it never run.
    missingId: {
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_try_trial;
      MaterialButton btnTryTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTryTrial == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_cancel_any_time;
      TextView tvCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_price_message;
      TextView tvPriceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMessage == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentSubscribtionV1Binding((ConstraintLayout) rootView, bottom, btnTryTrial,
          ivClose, nestedScrollView, rvList, status, tv1, tv12, tv2, tvAnd, tvCancelAnyTime,
          tvPolicy, tvPriceMessage, tvPrivacy, tvTerms);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/btn_try_trial" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
