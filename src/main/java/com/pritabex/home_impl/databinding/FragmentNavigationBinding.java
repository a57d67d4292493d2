/*
 * Wraps the fragment_navigation layout, a ConstraintLayout root holding three
 * FloatingActionButtons, and exposes each button as a non-null public field. Both inflate methods
 * build the view tree and pass it to bind. bind can also be called on a tree that was inflated
 * elsewhere. bind finds all three buttons before it creates the object, so an instance never holds
 * a null child, and the private constructor only stores the references.
 */
package com.pritabex.home_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritabex.home_impl.R;

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabMoodTracker;

  @NonNull
  public final FloatingActionButton fabOverall;

  @NonNull
  public final FloatingActionButton fabWeight;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabMoodTracker, @NonNull FloatingActionButton fabOverall,
      @NonNull FloatingActionButton fabWeight) {
    this.rootView = rootView;
    this.fabMoodTracker = fabMoodTracker;
    this.fabOverall = fabOverall;
    this.fabWeight = fabWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to the
    // addView below, so the view is added once at most.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fab_mood_tracker;
      FloatingActionButton fabMoodTracker = ViewBindings.findChildViewById(rootView, id);
      if (fabMoodTracker == null) {
        break missingId;
      }

      id = R.id.fab_overall;
      FloatingActionButton fabOverall = ViewBindings.findChildViewById(rootView, id);
      if (fabOverall == null) {
        break missingId;
      }

      id = R.id.fab_weight;
      FloatingActionButton fabWeight = ViewBindings.findChildViewById(rootView, id);
      if (fabWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, fabMoodTracker, fabOverall,
          fabWeight);
    }
    // At this point id still holds the lookup that failed. For example, if only fab_overall is
    // absent, id is R.id.fab_overall, and getResourceName turns it into the full resource name
    // ending in id/fab_overall for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
