/*
 * Builds the SignInDriveManagerImpl binding from a Context and an AdsManager through the module's
 * provideSignInDriveManagerImpl. get() pulls one value from each provider, the context first and
 * the ads manager second, and passes both to the static helper. The helper invokes the module and
 * turns a null result into an exception. create and the constructor only store the module and the
 * providers, and nothing is resolved until get() runs.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl;
import com.miterio.authenticator.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudServiceModule_ProvideSignInDriveManagerImplFactory implements Factory<SignInDriveManagerImpl> {
  private final CloudServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public CloudServiceModule_ProvideSignInDriveManagerImplFactory(CloudServiceModule module,
      Provider<Context> contextProvider, Provider<AdsManager> adsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public SignInDriveManagerImpl get() {
    return provideSignInDriveManagerImpl(module, contextProvider.get(), adsManagerProvider.get());
  }

  public static CloudServiceModule_ProvideSignInDriveManagerImplFactory create(CloudServiceModule module,
      Provider<Context> contextProvider, Provider<AdsManager> adsManagerProvider) {
    return new CloudServiceModule_ProvideSignInDriveManagerImplFactory(module, contextProvider, adsManagerProvider);
  }

  public static SignInDriveManagerImpl provideSignInDriveManagerImpl(CloudServiceModule instance,
      Context context, AdsManager adsManager) {
    // It is static, so it can be called with ready values and no factory instance. A null from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInDriveManagerImpl(context, adsManager));
  }
}
