/*
 * Dagger factory for WhatIsNewViewModel. get() reads one ResourceProvider and one
 * PreferencesManager from the two held Providers, in that order, and passes them to newInstance,
 * which builds a new view model on each call.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew;

import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatIsNewViewModel_Factory implements Factory<WhatIsNewViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public WhatIsNewViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public WhatIsNewViewModel get() {
    // The argument order must match newInstance and the view model constructor: resources first,
    // then preferences.
    return newInstance(resourceProvider.get(), preferencesManagerProvider.get());
  }

  public static WhatIsNewViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WhatIsNewViewModel_Factory(resourceProvider, preferencesManagerProvider);
  }

  /**
   * Lets callers that already hold both instances build the view model without going through
   * Providers.
   */
  public static WhatIsNewViewModel newInstance(ResourceProvider resourceProvider,
      PreferencesManager preferencesManager) {
    return new WhatIsNewViewModel(resourceProvider, preferencesManager);
  }
}
