/*
 * Sets the two manager fields of an Application instance from Dagger providers. injectMembers asks
 * each provider for one value per call and passes it to a static setter, which writes it straight
 * into the instance's field. The setters can also be called alone with values already in hand.
 * Only the two providers are kept, so one injector can fill many instances.
 */
package com.miterio.authenticator;

import com.miterio.authenticator.managers.FBRemoteConfigManager;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider;

  public Application_MembersInjector(
      Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.firebaseInstallationIdManagerProvider = firebaseInstallationIdManagerProvider;
  }

  public static MembersInjector<Application> create(
      Provider<FBRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider) {
    return new Application_MembersInjector(remoteConfigManagerProvider, firebaseInstallationIdManagerProvider);
  }

  /**
   * The remote config manager is set before the installation ID manager. Each provider's get runs
   * on every call, so a provider that builds new objects gives each instance its own.
   */
  @Override
  public void injectMembers(Application instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectFirebaseInstallationIdManager(instance, firebaseInstallationIdManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the Application field must be visible from this package; any
   * earlier value is overwritten.
   */
  public static void injectRemoteConfigManager(Application instance,
      FBRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectFirebaseInstallationIdManager(Application instance,
      FirebaseInstallationIdManager firebaseInstallationIdManager) {
    instance.firebaseInstallationIdManager = firebaseInstallationIdManager;
  }
}
