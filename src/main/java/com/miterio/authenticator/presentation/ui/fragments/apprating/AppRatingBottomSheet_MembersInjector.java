/*
 * Fills an AppRatingBottomSheet's review and preferences fields by fetching each from its stored
 * javax.inject Provider when injectMembers runs, then assigning it through a static inject method.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers, so one injector can fill any number of sheets, calling both
 * providers again for each.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppRatingBottomSheet_MembersInjector implements MembersInjector<AppRatingBottomSheet> {
  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppRatingBottomSheet_MembersInjector(Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<AppRatingBottomSheet> create(
      Provider<ReviewAppManager> reviewAppManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppRatingBottomSheet_MembersInjector(reviewAppManagerProvider, preferencesManagerProvider);
  }

  // The review manager is set before preferences; if the review provider throws, neither field is
  // set by this call.
  @Override
  public void injectMembers(AppRatingBottomSheet instance) {
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectReviewAppManager(AppRatingBottomSheet instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  // Plain field write with no null check; the field needs package access for this line to compile.
  public static void injectPreferencesManager(AppRatingBottomSheet instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
