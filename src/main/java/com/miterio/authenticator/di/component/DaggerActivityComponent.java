/*
 * Builds the activity-level dependency graph: a Builder collects an activity module and the
 * application component, and build creates the implementation that answers each provision method
 * and fills the injected members of MainActivity. The activity, dialog helper, review manager and
 * snack-bar helper are each created at most once per component through memoizing providers and are
 * reused on every request. Most other objects are fetched from the application component on each
 * call and null-checked, while the worker manager is constructed afresh each time. All providers
 * are wired once in initialize, which the constructor runs, so they are ready before any provision
 * or inject call.
 */
package com.miterio.authenticator.di.component;

import android.app.Activity;

import com.google.gson.Gson;
import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper;
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.di.modules.activityscope.ActivityModule;
import com.miterio.authenticator.di.modules.activityscope.ActivityModule_ProvideActivityFactory;
import com.miterio.authenticator.di.modules.activityscope.ActivityModule_ProvideDialogHelperFactory;
import com.miterio.authenticator.domain.ReviewAppManager;
import com.miterio.authenticator.domain.ReviewAppManager_Factory;
import com.miterio.authenticator.helpers.SnackBarHelper;
import com.miterio.authenticator.helpers.SnackBarHelper_Factory;
import com.miterio.authenticator.login.SubscriptionsHelper;
import com.miterio.authenticator.managers.AppVersionerManager;
import com.miterio.authenticator.managers.DeletionSnackBarManager;
import com.miterio.authenticator.managers.EnforcedPasswordLockManager;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager;
import com.miterio.authenticator.managers.ServicesManager;
import com.miterio.authenticator.presentation.ui.activity.MainActivity;
import com.miterio.authenticator.presentation.ui.activity.MainActivity_MembersInjector;
import com.miterio.authenticator.utils.DialogHelper;
import com.miterio.authenticator.utils.workmanager.WorkerManager;
import com.lannorex.authenticator.drive.CloudServiceManager;
import com.lannorex.authenticator.drive.SignInDriveManager;
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl;
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Not instantiable; builder() is the only way to obtain a component.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. Each rejects null immediately, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called, so a
     * half-configured component cannot be created.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Holds one set of providers per built component, so the cached objects are shared only within
   * this instance and a second component builds its own.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Used by the provision methods that delegate to the application component at call time
     * instead of through a stored provider.
     */
    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the module's activity factory runs at most once and every
     * dependant sees the same Activity.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<DialogHelper> provideDialogHelperProvider;

    private Provider<ReviewAppManager> reviewAppManagerProvider;

    private Provider<SnackBarHelper> snackBarHelperProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // Runs inside the constructor so that every provider field is set before any other method
      // can read it.
      initialize(activityModuleParam, appComponentParam);
    }

    /**
     * These three are plain delegating adapters: each get() asks the application component again,
     * so any caching depends on that component.
     */
    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<AdsManager> provideAdmobAdManagerProvider;

    private void initialize(final ActivityModule activityModuleParam,
        final AppComponent appComponentParam) {
      // The activity provider is assigned first because the review, dialog and snack-bar factories
      // below capture it. In a different order those factories would receive a null provider.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.providePreferencesManagerProvider = new ProvidePreferencesManagerProvider(appComponentParam);
      this.provideCoroutineDispatchersProvider = new ProvideCoroutineDispatchersProvider(appComponentParam);
      this.provideAdmobAdManagerProvider = new ProvideAdmobAdManagerProvider(appComponentParam);
      // The factory receives providers rather than values, so preferences, dispatchers and the ads
      // manager are resolved through them when the review manager is built, and DoubleCheck makes
      // that happen only once.
      this.reviewAppManagerProvider = DoubleCheck.provider(ReviewAppManager_Factory.create(provideActivityProvider, providePreferencesManagerProvider, provideCoroutineDispatchersProvider, provideAdmobAdManagerProvider));
      // The dialog helper needs the module as well as the shared activity provider, and it is
      // likewise cached once per component.
      this.provideDialogHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDialogHelperFactory.create(activityModuleParam, provideActivityProvider));
      this.snackBarHelperProvider = DoubleCheck.provider(SnackBarHelper_Factory.create(provideActivityProvider, providePreferencesManagerProvider));
    }

    @Override
    public Activity provideActivity() {
      // Returns the same cached Activity on every call.
      return provideActivityProvider.get();
    }

    @Override
    public Gson provideGson() {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so this and the other delegating methods never pass null on.
      return Preconditions.checkNotNullFromComponent(appComponent.provideGson());
    }

    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCoroutineDispatchers());
    }

    @Override
    public PreferencesManager providePreferencesManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager());
    }

    @Override
    public CloudServiceManagerImpl provideCloudServiceManagerImpl() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCloudServiceManagerImpl());
    }

    @Override
    public SignInDriveManagerImpl provideSignInDriveManagerImpl() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideSignInDriveManagerImpl());
    }

    @Override
    public ReviewAppManager provideAppReviewManager() {
      // Cached instance: repeated calls return the same review manager that MainActivity is
      // injected with.
      return reviewAppManagerProvider.get();
    }

    @Override
    public BillingAppManagerImpl provideBillingAppManager() {
      // Returns the implementation type through provideBillingAppManagerImpl, while
      // providePurchaseManager returns the interface type through a different
      // application-component method.
      return Preconditions.checkNotNullFromComponent(appComponent.provideBillingAppManagerImpl());
    }

    @Override
    public SettingsBackupsManager provideBackupsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideBackupsManager());
    }

    @Override
    public AdInterstitialHelper provideAdInterstitialHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdInterstitialHelper());
    }

    @Override
    public AdBannerHelper provideAdBannerHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobBannerHelper());
    }

    @Override
    public AdOpenHelper provideAdOpenHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdOpenHelper());
    }

    @Override
    public AdNativeHelper provideAdNativeHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdNativeHelper());
    }

    @Override
    public DialogHelper provideDialogHelper() {
      return provideDialogHelperProvider.get();
    }

    @Override
    public WorkerManager provideWorkerManager() {
      // Unlike the other methods, this builds a new WorkerManager from the application context on
      // each call, so two calls give two distinct objects.
      return new WorkerManager(Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
    }

    @Override
    public AppVersionerManager provideAppVersionerManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideAppVersionerManager());
    }

    @Override
    public EnforcedPasswordLockManager provideEnforcedPasswordLockManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideEnforcedPasswordLockManager());
    }

    @Override
    public SnackBarHelper provideSnackBarHelper() {
      // Cached per component, like the review manager and the dialog helper.
      return snackBarHelperProvider.get();
    }

    @Override
    public ServicesManager provideServiceManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideServiceManager());
    }

    @Override
    public FirebaseInstallationIdManager provideFirebaseInstallationIdManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideFirebaseInstallationIdManager());
    }

    @Override
    public AdsManager provideAdsManager() {
      // Reads the application component directly rather than through the stored ads-manager
      // provider, but both routes end in the same application-component method.
      return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager());
    }

    @Override
    public BillingAppManager providePurchaseManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideBillingAppManager());
    }

    @Override
    public SubscriptionsHelper provideSubscriptionsHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideSubscriptionsHelper());
    }

    @Override
    public CloudServiceManager provideCloudServiceManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCloudServiceManager());
    }

    @Override
    public SignInDriveManager provideSignInDriveManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideSignInDriveManager());
    }

    @Override
    public DeletionSnackBarManager provideDeletionSnackBarManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideDeletionSnackBarManager());
    }

    @Override
    public void inject(MainActivity activity) {
      // Delegates to the member-injection routine and discards the instance it returns.
      injectMainActivity(activity);
    }

    /**
     * Sets each injected MainActivity member in turn. The review manager and dialog helper come
     * from this component's caches, the worker manager comes from provideWorkerManager, and the
     * rest come straight from the application component, each null-checked. Injecting the same
     * activity twice overwrites every member with whatever the sources return at that moment.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRemoteConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfigManager()));
      MainActivity_MembersInjector.injectReviewAppManager(instance, reviewAppManagerProvider.get());
      MainActivity_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager()));
      MainActivity_MembersInjector.injectDialogHelper(instance, provideDialogHelperProvider.get());
      MainActivity_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager()));
      MainActivity_MembersInjector.injectBillingAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBillingAppManager()));
      MainActivity_MembersInjector.injectSettingsBackupsManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBackupsManager()));
      MainActivity_MembersInjector.injectCoroutineDispatchers(instance, Preconditions.checkNotNullFromComponent(appComponent.provideCoroutineDispatchers()));
      MainActivity_MembersInjector.injectIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServiceIconsProvider()));
      // Calls the local method, so each injection gets its own new WorkerManager.
      MainActivity_MembersInjector.injectWorkerManager(instance, provideWorkerManager());
      MainActivity_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSignInDriveManager()));
      MainActivity_MembersInjector.injectAppVersionerManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideAppVersionerManager()));
      MainActivity_MembersInjector.injectDeletionSnackBarManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideDeletionSnackBarManager()));
      MainActivity_MembersInjector.injectEnforcedPasswordLockManager(instance, Preconditions.checkNotNullFromComponent(appComponent.provideEnforcedPasswordLockManager()));
      MainActivity_MembersInjector.injectSubscriptionsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSubscriptionsHelper()));
      return instance;
    }

    /**
     * Adapts one application-component method to the Provider interface so that factories can
     * accept it. It stores no value of its own and checks for null on every get.
     */
    private static final class ProvidePreferencesManagerProvider implements Provider<PreferencesManager> {
      private final AppComponent appComponent;

      ProvidePreferencesManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.providePreferencesManager());
      }
    }

    /**
     * Same adapter pattern as the preferences provider, here for coroutine dispatchers.
     */
    private static final class ProvideCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
      private final AppComponent appComponent;

      ProvideCoroutineDispatchersProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideCoroutineDispatchers());
      }
    }

    /**
     * Same adapter pattern for the ads manager; it draws on the same application-component method
     * as provideAdsManager and the ads member injected into MainActivity.
     */
    private static final class ProvideAdmobAdManagerProvider implements Provider<AdsManager> {
      private final AppComponent appComponent;

      ProvideAdmobAdManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AdsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAdmobAdManager());
      }
    }
  }
}
