/*
 * Wraps the fragment_tutorial_completed_dialog layout, a MaterialCardView root with a continue
 * button and a text view, and exposes both children as non-null public fields. inflate builds the
 * tree and passes it to bind, which can also take a tree inflated elsewhere. bind checks the
 * button first, then the text view. It returns a binding only when both are present and otherwise
 * throws, naming the first one missing.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.home_impl.R;

public final class FragmentTutorialCompletedDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, with both children already checked for null.
   */
  private FragmentTutorialCompletedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_tutorial_completed_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialCompletedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new FragmentTutorialCompletedDialogBinding((MaterialCardView) rootView, btnContinue,
          textView2);
    }
    // If both children are absent, id is R.id.btn_continue, because the first check breaks out
    // before textView2 is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
