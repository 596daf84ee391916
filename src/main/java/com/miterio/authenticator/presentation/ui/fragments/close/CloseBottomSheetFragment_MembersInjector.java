/*
 * Lets Dagger give a close bottom sheet its ads manager after construction. injectMembers takes
 * one AdsManager from the stored provider and hands it to the static setter, which writes the
 * fragment's field directly.
 */
package com.miterio.authenticator.presentation.ui.fragments.close;

import com.miterio.authenticator.ads.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CloseBottomSheetFragment_MembersInjector implements MembersInjector<CloseBottomSheetFragment> {
  private final Provider<AdsManager> adsManagerProvider;

  public CloseBottomSheetFragment_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<CloseBottomSheetFragment> create(Provider<AdsManager> adsManagerProvider) {
    return new CloseBottomSheetFragment_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(CloseBottomSheetFragment instance) {
    injectAdsManager(instance, adsManagerProvider.get());
  }

  // Public, so the field can be set without a provider; the fragment's adsManager must stay
  // visible to this package.
  public static void injectAdsManager(CloseBottomSheetFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
