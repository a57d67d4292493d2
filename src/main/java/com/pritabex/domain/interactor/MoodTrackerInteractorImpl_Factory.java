/*
 * Yields MoodTrackerInteractorImpl objects through the Dagger Factory contract. Each get asks the
 * stored provider for a MoodTrackerRepository and forwards it to newInstance, which runs the
 * constructor. create builds the factory around a provider, and newInstance lets callers construct
 * the interactor from a repository they already have.
 */
package com.pritabex.domain.interactor;

import com.pritabex.repository_api.MoodTrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodTrackerInteractorImpl_Factory implements Factory<MoodTrackerInteractorImpl> {
  private final Provider<MoodTrackerRepository> moodTrackerRepositoryProvider;

  public MoodTrackerInteractorImpl_Factory(
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider) {
    this.moodTrackerRepositoryProvider = moodTrackerRepositoryProvider;
  }

  @Override
  public MoodTrackerInteractorImpl get() {
    return newInstance(moodTrackerRepositoryProvider.get());
  }

  public static MoodTrackerInteractorImpl_Factory create(
      Provider<MoodTrackerRepository> moodTrackerRepositoryProvider) {
    return new MoodTrackerInteractorImpl_Factory(moodTrackerRepositoryProvider);
  }

  public static MoodTrackerInteractorImpl newInstance(MoodTrackerRepository moodTrackerRepository) {
    return new MoodTrackerInteractorImpl(moodTrackerRepository);
  }
}
