/*
 * Supplies the SignInDriveManager binding. get() takes a SignInDriveManagerImpl from the injected
 * provider and passes it to the static helper. The helper calls the module's
 * provideSignInDriveManager and rejects a null result.
 */
package com.miterio.authenticator.di.modules;

import com.lannorex.authenticator.drive.SignInDriveManager;
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudServiceModule_ProvideSignInDriveManagerFactory implements Factory<SignInDriveManager> {
  private final CloudServiceModule module;

  private final Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider;

  public CloudServiceModule_ProvideSignInDriveManagerFactory(CloudServiceModule module,
      Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider) {
    this.module = module;
    this.signInDriveManagerImplProvider = signInDriveManagerImplProvider;
  }

  @Override
  public SignInDriveManager get() {
    // Every call asks the provider again and calls the module again, because this class keeps
    // nothing between calls.
    return provideSignInDriveManager(module, signInDriveManagerImplProvider.get());
  }

  public static CloudServiceModule_ProvideSignInDriveManagerFactory create(CloudServiceModule module,
      Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider) {
    return new CloudServiceModule_ProvideSignInDriveManagerFactory(module, signInDriveManagerImplProvider);
  }

  public static SignInDriveManager provideSignInDriveManager(CloudServiceModule instance,
      SignInDriveManagerImpl signInDriveManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInDriveManager(signInDriveManagerImpl));
  }
}
