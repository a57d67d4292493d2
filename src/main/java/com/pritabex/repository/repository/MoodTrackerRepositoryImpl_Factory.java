/*
 * Supplies MoodTrackerRepositoryImpl objects that wrap a mood tracker service. Get resolves the
 * stored provider, and newInstance wraps the result in a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.MoodTrackerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodTrackerRepositoryImpl_Factory implements Factory<MoodTrackerRepositoryImpl> {
  private final Provider<MoodTrackerService> moodTrackerServiceProvider;

  public MoodTrackerRepositoryImpl_Factory(
      Provider<MoodTrackerService> moodTrackerServiceProvider) {
    // The provider is stored without a check. A null provider fails with NullPointerException only
    // when get is first called.
    this.moodTrackerServiceProvider = moodTrackerServiceProvider;
  }

  @Override
  public MoodTrackerRepositoryImpl get() {
    return newInstance(moodTrackerServiceProvider.get());
  }

  public static MoodTrackerRepositoryImpl_Factory create(
      Provider<MoodTrackerService> moodTrackerServiceProvider) {
    return new MoodTrackerRepositoryImpl_Factory(moodTrackerServiceProvider);
  }

  public static MoodTrackerRepositoryImpl newInstance(MoodTrackerService moodTrackerService) {
    return new MoodTrackerRepositoryImpl(moodTrackerService);
  }
}
