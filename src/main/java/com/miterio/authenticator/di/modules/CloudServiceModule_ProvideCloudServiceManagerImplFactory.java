/*
 * Supplies a CloudServiceManagerImpl by resolving six dependencies and passing them to
 * CloudServiceModule.provideCloudServiceManagerImpl. They are a context, a file manager,
 * preferences, dispatchers, a resource provider and a SignInDriveManagerImpl. The constructor or
 * create only records the providers. get resolves them and forwards them to the static helper,
 * which rejects a null result.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl;
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudServiceModule_ProvideCloudServiceManagerImplFactory implements Factory<CloudServiceManagerImpl> {
  private final CloudServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  // Provider for the sign-in drive manager, resolved last in get.
  private final Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider;

  public CloudServiceModule_ProvideCloudServiceManagerImplFactory(CloudServiceModule module,
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.signInDriveManagerImplProvider = signInDriveManagerImplProvider;
  }

  @Override
  public CloudServiceManagerImpl get() {
    // Resolves the six providers left to right in the module method's parameter order. A provider
    // that throws stops the call before the module runs. Each call builds through the module
    // again, as this factory keeps no instance.
    return provideCloudServiceManagerImpl(module, contextProvider.get(), fileManagerProvider.get(), preferencesManagerProvider.get(), dispatchersProvider.get(), resourceProviderProvider.get(), signInDriveManagerImplProvider.get());
  }

  // Same as the constructor; the module comes first, then six providers in the same order.
  public static CloudServiceModule_ProvideCloudServiceManagerImplFactory create(CloudServiceModule module,
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SignInDriveManagerImpl> signInDriveManagerImplProvider) {
    return new CloudServiceModule_ProvideCloudServiceManagerImplFactory(module, contextProvider, fileManagerProvider, preferencesManagerProvider, dispatchersProvider, resourceProviderProvider, signInDriveManagerImplProvider);
  }

  // Static form that lets callers with resolved values invoke the module directly.
  public static CloudServiceManagerImpl provideCloudServiceManagerImpl(CloudServiceModule instance,
      Context context, FileManager fileManager, PreferencesManager preferencesManager,
      CoroutineDispatchers dispatchers, ResourceProvider resourceProvider,
      SignInDriveManagerImpl signInDriveManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudServiceManagerImpl(context, fileManager, preferencesManager, dispatchers, resourceProvider, signInDriveManagerImpl));
  }
}
