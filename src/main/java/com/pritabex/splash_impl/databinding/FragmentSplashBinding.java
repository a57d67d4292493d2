package com.pritabex.splash_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritabex.splash_impl.R;

/**
 * Generated class from a {@link ViewBinding} for the {@code R.layout.fragment_splash} {@link View}.
 */
public final class FragmentSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentSplashBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentSplashBinding} .
   *
   * @param inflater the LayoutInflater used to inflate the root View.
   *
   * @return the newly created {@link FragmentSplashBinding}.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentSplashBinding} attached to a parent {@link ViewGroup}.
   *
   * @param inflater the LayoutInflater used to inflate the root View.
   * @param parent the ViewGroup to attach to the newly inflated View.
   * @param attachToParent true to attach the newly inflated View to the parent.
   *
   * @return the newly created {@link FragmentSplashBinding}.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching is asked for, then adds the
    // view by hand. The returned root is therefore always the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the component described by this class.
   *
   * @param rootView the root view of the component to bind this class to.
   *
   * @return the newly created {@link FragmentSplashBinding}
   */
  public static FragmentSplashBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout; any other view type throws ClassCastException.
    return new FragmentSplashBinding((ConstraintLayout) rootView);
  }
}
