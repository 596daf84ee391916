/*
 * Fills six dependency fields of an AddViaQrFragment: camera permission, coroutine dispatchers,
 * preferences, review, ads and drive sign-in objects. Each is kept as a javax.inject Provider from
 * the constructor or create, so nothing is fetched until injectMembers runs. That method calls get
 * on every provider, one after another, and routes each result through a static inject method that
 * writes the fragment field directly. Nothing here checks for null, so a null returned by a
 * provider is stored as is.
 */
package com.miterio.authenticator.presentation.ui.fragments.addviaqr;

import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.domain.ReviewAppManager;
import com.miterio.authenticator.utils.CameraPermissionManager;
import com.lannorex.authenticator.drive.SignInDriveManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The six fragment fields are written from this class rather than through setters, so each must
 * stay visible within the package.
 */
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddViaQrFragment_MembersInjector implements MembersInjector<AddViaQrFragment> {
  // Providers are held rather than values, so each injectMembers call asks again; whether that
  // yields a fresh or a shared object depends on the binding behind the provider.
  private final Provider<CameraPermissionManager> cameraPermissionManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ReviewAppManager> reviewAppManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SignInDriveManager> signInDriveManagerProvider;

  // Arguments are positional, but each Provider has a distinct type argument, so passing two in
  // swapped order fails to compile rather than mixing the fields up.
  public AddViaQrFragment_MembersInjector(Provider<CameraPermissionManager> cameraPermissionManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.reviewAppManagerProvider = reviewAppManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.signInDriveManagerProvider = signInDriveManagerProvider;
  }

  public static MembersInjector<AddViaQrFragment> create(
      Provider<CameraPermissionManager> cameraPermissionManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ReviewAppManager> reviewAppManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<SignInDriveManager> signInDriveManagerProvider) {
    return new AddViaQrFragment_MembersInjector(cameraPermissionManagerProvider, coroutineDispatchersProvider, preferencesManagerProvider, reviewAppManagerProvider, adsManagerProvider, signInDriveManagerProvider);
  }

  // Writes follow the field order; a throw from, for example, the ads provider leaves the first
  // four fields set by this call and the drive field untouched.
  @Override
  public void injectMembers(AddViaQrFragment instance) {
    injectCameraPermissionManager(instance, cameraPermissionManagerProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectReviewAppManager(instance, reviewAppManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectSignInDriveManager(instance, signInDriveManagerProvider.get());
  }

  public static void injectCameraPermissionManager(AddViaQrFragment instance,
      CameraPermissionManager cameraPermissionManager) {
    instance.cameraPermissionManager = cameraPermissionManager;
  }

  public static void injectCoroutineDispatchers(AddViaQrFragment instance,
      CoroutineDispatchers coroutineDispatchers) {
    instance.coroutineDispatchers = coroutineDispatchers;
  }

  public static void injectPreferencesManager(AddViaQrFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectReviewAppManager(AddViaQrFragment instance,
      ReviewAppManager reviewAppManager) {
    instance.reviewAppManager = reviewAppManager;
  }

  // Usable alone, for instance to put a different AdsManager into a fragment without building the
  // whole injector.
  public static void injectAdsManager(AddViaQrFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectSignInDriveManager(AddViaQrFragment instance,
      SignInDriveManager signInDriveManager) {
    instance.signInDriveManager = signInDriveManager;
  }
}
