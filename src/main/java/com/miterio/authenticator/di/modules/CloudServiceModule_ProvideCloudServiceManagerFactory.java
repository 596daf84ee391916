/*
 * Exposes a CloudServiceManagerImpl as the CloudServiceManager interface through
 * CloudServiceModule.provideCloudServiceManager. The implementation type is the one
 * CloudServiceModule_ProvideCloudServiceManagerImplFactory returns.
 */
package com.miterio.authenticator.di.modules;

import com.lannorex.authenticator.drive.CloudServiceManager;
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudServiceModule_ProvideCloudServiceManagerFactory implements Factory<CloudServiceManager> {
  private final CloudServiceModule module;

  // Provider of the concrete implementation, resolved lazily on each get.
  private final Provider<CloudServiceManagerImpl> cloudServiceManagerImplProvider;

  public CloudServiceModule_ProvideCloudServiceManagerFactory(CloudServiceModule module,
      Provider<CloudServiceManagerImpl> cloudServiceManagerImplProvider) {
    this.module = module;
    this.cloudServiceManagerImplProvider = cloudServiceManagerImplProvider;
  }

  @Override
  public CloudServiceManager get() {
    // Resolves an implementation and passes it through the module on every call; nothing is stored
    // here.
    return provideCloudServiceManager(module, cloudServiceManagerImplProvider.get());
  }

  public static CloudServiceModule_ProvideCloudServiceManagerFactory create(CloudServiceModule module,
      Provider<CloudServiceManagerImpl> cloudServiceManagerImplProvider) {
    return new CloudServiceModule_ProvideCloudServiceManagerFactory(module, cloudServiceManagerImplProvider);
  }

  public static CloudServiceManager provideCloudServiceManager(CloudServiceModule instance,
      CloudServiceManagerImpl cloudServiceManagerImpl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudServiceManager(cloudServiceManagerImpl));
  }
}
