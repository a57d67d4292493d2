/*
 * Inflates or wraps the fragment_focus layout and holds typed references to its views. inflate
 * creates the root view and delegates to bind. bind looks up each required child by id, stops at
 * the first one not found, and throws with that id's resource name. On success the
 * ConstraintLayout root is stored both as rootView and as clRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.home_impl.R;
import com.pritabex.home_impl.ui.tutorial.FocusView;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialCardView cardMessage;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final TextView tvMessageSubtitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vFocusClick;

  private FragmentFocusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull MaterialCardView cardMessage, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clRoot, @NonNull FocusView fvFocus,
      @NonNull TextView tvMessageSubtitle, @NonNull TextView tvMessageTitle,
      @NonNull View vFocusClick) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardMessage = cardMessage;
    this.clMessage = clMessage;
    this.clRoot = clRoot;
    this.fvFocus = fvFocus;
    this.tvMessageSubtitle = tvMessageSubtitle;
    this.tvMessageTitle = tvMessageTitle;
    this.vFocusClick = vFocusClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it. The
    // one-argument overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break out of the labelled block it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card_message;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      // The root itself becomes clRoot with no id lookup, so no null check applies. A root that is
      // not a ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fv_focus;
      FocusView fvFocus = ViewBindings.findChildViewById(rootView, id);
      if (fvFocus == null) {
        break missingId;
      }

      id = R.id.tv_message_subtitle;
      TextView tvMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_focus_click;
      View vFocusClick = ViewBindings.findChildViewById(rootView, id);
      if (vFocusClick == null) {
        break missingId;
      }

      return new FragmentFocusBinding((ConstraintLayout) rootView, btnDone, cardMessage, clMessage,
          clRoot, fvFocus, tvMessageSubtitle, tvMessageTitle, vFocusClick);
    }
    // Example: if tv_message_title is absent, id still holds R.id.tv_message_title here, and the
    // message ends with its full resource name in the package:id/tv_message_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
