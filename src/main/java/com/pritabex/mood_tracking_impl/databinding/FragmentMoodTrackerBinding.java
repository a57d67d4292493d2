/*
 * Gives typed access to the views of the fragment_mood_tracker layout. inflate builds the layout
 * and passes its root to bind, which looks up each required child by ID in a fixed order. At the
 * first one absent, bind stops and throws a NullPointerException that names it. The root itself
 * must be a MaterialCardView and is exposed twice, through getRoot and as mcvCard.
 */
package com.pritabex.mood_tracking_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritabex.mood_tracking_impl.R;

public final class FragmentMoodTrackerBinding implements ViewBinding {
  /**
   * Root of the layout; the same object as mcvCard.
   */
  private final MaterialCardView rootView;

  public final Space bottom;

  public final MaterialButton btnDone;

  public final LinearLayout constrainLayout;

  public final TextView listTitle;

  public final MaterialCardView mcvCard;

  public final ProgressBar progressBar;

  public final RecyclerView rvActivities;

  public final RecyclerView rvEmotions;

  public final RecyclerView rvMood;

  public final NestedScrollView svRoot;

  public final TextView textView;

  public final TextView textView1;

  public final View view;

  /**
   * Private: instances come only from bind, after every looked-up view has been found.
   */
  private FragmentMoodTrackerBinding(MaterialCardView rootView, Space bottom,
      MaterialButton btnDone, LinearLayout constrainLayout,
      TextView listTitle, MaterialCardView mcvCard,
      ProgressBar progressBar, RecyclerView rvActivities,
      RecyclerView rvEmotions, RecyclerView rvMood,
      NestedScrollView svRoot, TextView textView, TextView textView1,
      View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.constrainLayout = constrainLayout;
    this.listTitle = listTitle;
    this.mcvCard = mcvCard;
    this.progressBar = progressBar;
    this.rvActivities = rvActivities;
    this.rvEmotions = rvEmotions;
    this.rvMood = rvMood;
    this.svRoot = svRoot;
    this.textView = textView;
    this.textView1 = textView1;
    this.view = view;
  }

  /**
   * Narrows the return type to MaterialCardView, so callers need no cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static FragmentMoodTrackerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentMoodTrackerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. The parent then only
    // supplies layout params, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mood_tracker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoodTrackerBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the children of rootView, not rootView itself.
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      LinearLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Not looked up: the card is the root, so the cast fails with ClassCastException if the
      // layout's root is another type.
      MaterialCardView mcvCard = (MaterialCardView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rv_emotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.sv_root;
      NestedScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up views were found.
      return new FragmentMoodTrackerBinding((MaterialCardView) rootView, bottom, btnDone,
          constrainLayout, listTitle, mcvCard, progressBar, rvActivities, rvEmotions, rvMood,
          svRoot, textView, textView1, view);
    }
    // For example, if rv_emotions is absent, id still holds R.id.rv_emotions and the message ends
    // with its full resource name in package:id/rv_emotions form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
