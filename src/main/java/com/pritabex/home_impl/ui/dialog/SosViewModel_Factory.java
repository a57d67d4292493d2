/*
 * Creates a SosViewModel through its no-argument constructor. create returns one shared factory
 * from InstanceHolder, while get still builds a new view model on each call.
 */
package com.pritabex.home_impl.ui.dialog;

import dagger.internal.Factory;

public final class SosViewModel_Factory implements Factory<SosViewModel> {
  @Override
  public SosViewModel get() {
    return newInstance();
  }

  public static SosViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SosViewModel newInstance() {
    return new SosViewModel();
  }

  private static final class InstanceHolder {
    private static final SosViewModel_Factory INSTANCE = new SosViewModel_Factory();
  }
}
