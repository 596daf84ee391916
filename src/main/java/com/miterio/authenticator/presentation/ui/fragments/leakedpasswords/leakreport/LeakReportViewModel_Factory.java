/*
 * Produces LeakReportViewModel objects for Dagger. get draws one LeakedDataManager from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get call builds a fresh
 * view model, while create only wraps the provider.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport;

import com.miterio.authenticator.utils.LeakedDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeakReportViewModel_Factory implements Factory<LeakReportViewModel> {
  private final Provider<LeakedDataManager> leakedDataManagerProvider;

  public LeakReportViewModel_Factory(Provider<LeakedDataManager> leakedDataManagerProvider) {
    this.leakedDataManagerProvider = leakedDataManagerProvider;
  }

  @Override
  public LeakReportViewModel get() {
    return newInstance(leakedDataManagerProvider.get());
  }

  public static LeakReportViewModel_Factory create(Provider<LeakedDataManager> leakedDataManagerProvider) {
    return new LeakReportViewModel_Factory(leakedDataManagerProvider);
  }

  // Constructs the view model directly from a ready manager, bypassing the provider.
  public static LeakReportViewModel newInstance(LeakedDataManager leakedDataManager) {
    return new LeakReportViewModel(leakedDataManager);
  }
}
