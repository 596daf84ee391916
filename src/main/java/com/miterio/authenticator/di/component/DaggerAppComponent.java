/*
 * Wires the application's object graph together. A Builder collects seven module objects, and only
 * CoreModule is required; the rest get defaults. build hands them to AppComponentImpl, whose
 * constructor runs four initialize steps in fixed order. Each step turns module methods and class
 * factories into Provider fields, most of them wrapped in DoubleCheck so one component holds a
 * single instance of that type. Later steps and later lines pass in providers assigned earlier, so
 * that order must be kept. The AppComponent accessors read these providers on demand, a 22-entry
 * map of view model providers feeds one ViewModelFactory, and inject fills two fields on the
 * Application.
 */
package com.miterio.authenticator.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.miterio.authenticator.Application;
import com.miterio.authenticator.Application_MembersInjector;
import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper_Factory;
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.backups.SettingsBackupsManager;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager;
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl;
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl_Factory;
import com.miterio.authenticator.billingimpl.BillingClientLifecycle;
import com.miterio.authenticator.billingimpl.BillingUtils;
import com.miterio.authenticator.billingimpl.BillingUtils_Factory;
import com.miterio.authenticator.billingimpl.di.BillingModuleImpl;
import com.miterio.authenticator.billingimpl.di.BillingModuleImpl_ProvideBillingClientFactory;
import com.miterio.authenticator.billingimpl.di.BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory;
import com.miterio.authenticator.core.di.module.CoreModule;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideContextFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideGsonFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideObjectToStringConverterFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvidePreferencesManagerFactory;
import com.miterio.authenticator.core.di.module.CoreModule_ProvideResourceProviderFactory;
import com.miterio.authenticator.core.utils.ConnectionManager;
import com.miterio.authenticator.core.utils.ConnectionManager_Factory;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;
import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.core.utils.ResourceProvider;
import com.miterio.authenticator.dao.CodesRepository;
import com.miterio.authenticator.dao.DBProvider;
import com.miterio.authenticator.daopasswords.DBPasswordsProvider;
import com.miterio.authenticator.daopasswords.PasswordsRepository;
import com.miterio.authenticator.di.modules.AdsModule;
import com.miterio.authenticator.di.modules.AdsModule_ProvideAdmobAdInterstitialHelperFactory;
import com.miterio.authenticator.di.modules.AdsModule_ProvideAdmobAdOpenHelperFactory;
import com.miterio.authenticator.di.modules.AdsModule_ProvideAdmobBannerHelperFactory;
import com.miterio.authenticator.di.modules.AdsModule_ProvideAdsManagerFactory;
import com.miterio.authenticator.di.modules.AppModule;
import com.miterio.authenticator.di.modules.AppModule_ProvideBackupsRepositoryFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideCoroutineDispatchersFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideDeletionSnackBarManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideFileManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideLoginDeviceIdManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideLoginManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideLoginRepositoryFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideOneTimePasswordProviderFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideResourceProviderFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideSettingsBackupsManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideTOTPQRParserFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideTimerManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideTransferCodesRepositoryFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvideWorkerManagerFactory;
import com.miterio.authenticator.di.modules.AppModule_ProvidesSubscriptionsHelperFactory;
import com.miterio.authenticator.di.modules.BillingModule;
import com.miterio.authenticator.di.modules.BillingModule_ProvidePurchaseManagerFactory;
import com.miterio.authenticator.di.modules.CloudServiceModule;
import com.miterio.authenticator.di.modules.CloudServiceModule_ProvideCloudServiceManagerFactory;
import com.miterio.authenticator.di.modules.CloudServiceModule_ProvideCloudServiceManagerImplFactory;
import com.miterio.authenticator.di.modules.CloudServiceModule_ProvideSignInDriveManagerFactory;
import com.miterio.authenticator.di.modules.CloudServiceModule_ProvideSignInDriveManagerImplFactory;
import com.miterio.authenticator.di.modules.RoomModule;
import com.miterio.authenticator.di.modules.RoomModule_ProvideDBPasswordsProviderFactory;
import com.miterio.authenticator.di.modules.RoomModule_ProvideDBProviderFactory;
import com.miterio.authenticator.di.modules.RoomModule_ProvidePasswordsRepositoryFactory;
import com.miterio.authenticator.di.modules.RoomModule_ProvideRepositoryFactory;
import com.miterio.authenticator.di.modules.RoomModule_ProvideWidgetDaoFactory;
import com.miterio.authenticator.di.viewmodel.ViewModelFactory;
import com.miterio.authenticator.di.viewmodel.ViewModelFactory_Factory;
import com.miterio.authenticator.domain.ServiceIconsProvider;
import com.miterio.authenticator.domain.ServiceIconsProvider_Factory;
import com.miterio.authenticator.login.LoginDeviceIdManager;
import com.miterio.authenticator.login.LoginManager;
import com.miterio.authenticator.login.LoginRepository;
import com.miterio.authenticator.login.SubscriptionsHelper;
import com.miterio.authenticator.managers.AppVersionerManager;
import com.miterio.authenticator.managers.AppVersionerManager_Factory;
import com.miterio.authenticator.managers.DeletionSnackBarManager;
import com.miterio.authenticator.managers.EnforcedPasswordLockManager;
import com.miterio.authenticator.managers.EnforcedPasswordLockManager_Factory;
import com.miterio.authenticator.managers.FBDatabaseManager;
import com.miterio.authenticator.managers.FBDatabaseManager_Factory;
import com.miterio.authenticator.managers.FBRemoteConfigManager;
import com.miterio.authenticator.managers.FBRemoteConfigManager_Factory;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager_Factory;
import com.miterio.authenticator.managers.PaywallManager;
import com.miterio.authenticator.managers.PaywallManager_Factory;
import com.miterio.authenticator.managers.ServicesManager;
import com.miterio.authenticator.managers.ServicesManager_Factory;
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingViewModel;
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel;
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordViewModel;
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordViewModel;
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportViewModel;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsViewModel;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsViewModel;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.login.LoginViewModel;
import com.miterio.authenticator.presentation.ui.fragments.login.LoginViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesViewModel;
import com.miterio.authenticator.presentation.ui.fragments.move.viewmodel.MoveCodesViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingViewModel;
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorViewModel;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumViewModel;
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragmentViewModel;
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragmentViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconViewModel;
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchViewModel;
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.viewmodel.ServicesSearchViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsViewModel;
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupViewModel;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faManager;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faManager_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faViewModel;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronisationViewModel;
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronisationViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository.TransferCodesRepository;
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel.TransferCodesViewModel;
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel.TransferCodesViewModel_Factory;
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewViewModel;
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewViewModel_Factory;
import com.miterio.authenticator.utils.CsvManager;
import com.miterio.authenticator.utils.CsvManager_Factory;
import com.miterio.authenticator.utils.FirebaseManager;
import com.miterio.authenticator.utils.FirebaseManager_Factory;
import com.miterio.authenticator.utils.LeakedDataManager;
import com.miterio.authenticator.utils.LeakedDataManager_Factory;
import com.miterio.authenticator.utils.ShareUtils;
import com.miterio.authenticator.utils.ShareUtils_Factory;
import com.miterio.authenticator.utils.TimerManager;
import com.miterio.authenticator.utils.totp.OneTimePasswordManager;
import com.miterio.authenticator.utils.totp.TOTPQRParser;
import com.miterio.authenticator.utils.workmanager.WorkerManager;
import com.miterio.authenticator.widget.AuthenticatorWidgetStateManager;
import com.miterio.authenticator.widget.AuthenticatorWidgetStateManager_Factory;
import com.miterio.authenticator.widget.AuthenticatorWidgetTimerManager;
import com.miterio.authenticator.widget.AuthenticatorWidgetTimerManager_Factory;
import com.miterio.authenticator.widget.dao.WidgetDao;
import com.miterio.authenticator.widget.repository.WidgetRepository;
import com.miterio.authenticator.widget.repository.WidgetRepository_Factory;
import com.lannorex.authenticator.drive.CloudServiceManager;
import com.lannorex.authenticator.drive.SignInDriveManager;
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl;
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * rawtypes and unchecked are needed because the view model map provider is held as a raw Provider
 * and is built through a raw MapProviderFactory.Builder cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private, so the only entry point is builder(); the outer class holds no state of its own.
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    // Each call gives a fresh Builder with no modules set, so separate builds share module objects
    // only when the caller passes the same ones.
    return new Builder();
  }

  // Collects module instances before the component exists; setters may be called in any order and
  // more than once, and the last value wins.
  public static final class Builder {
    /**
     * CoreModule is the one module build does not default; the Context, Gson, converter,
     * PreferencesManager and first ResourceProvider bindings all come from it.
     */
    private CoreModule coreModule;

    private AppModule appModule;

    private RoomModule roomModule;

    private AdsModule adsModule;

    private BillingModule billingModule;

    private BillingModuleImpl billingModuleImpl;

    private CloudServiceModule cloudServiceModule;

    /**
     * Reachable only through builder().
     */
    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
      // replaces an earlier value or reaches build.
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder billingModuleImpl(BillingModuleImpl billingModuleImpl) {
      this.billingModuleImpl = Preconditions.checkNotNull(billingModuleImpl);
      return this;
    }

    public Builder cloudServiceModule(CloudServiceModule cloudServiceModule) {
      this.cloudServiceModule = Preconditions.checkNotNull(cloudServiceModule);
      return this;
    }

    /**
     * Returns a new AppComponentImpl on every call. Two calls give two components with separate
     * cached instances, even though the module objects stored in this Builder are reused.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming CoreModule when coreModule was never set; unlike the
      // six modules below, no default is built for it.
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // The other six modules fall back to no-argument instances. These defaults are stored back
      // into the Builder fields, so a second build on the same Builder reuses them.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (billingModuleImpl == null) {
        this.billingModuleImpl = new BillingModuleImpl();
      }
      if (cloudServiceModule == null) {
        this.cloudServiceModule = new CloudServiceModule();
      }
      // Modules are passed in but not kept as fields; they are only read while the four initialize
      // steps build providers.
      return new AppComponentImpl(coreModule, appModule, roomModule, adsModule, billingModule, billingModuleImpl, cloudServiceModule);
    }
  }

  // Holds one Provider field per binding. Scoped fields are DoubleCheck wrappers that create their
  // object on the first get() and return that object afterwards. Unscoped fields call their
  // factory again on every get().
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Shared by provideRemoteConfigManager, Application injection, ServicesManager and
     * PaywallManager, so all of them see one FBRemoteConfigManager within a component.
     */
    private Provider<FBRemoteConfigManager> fBRemoteConfigManagerProvider;

    /**
     * Assigned inline inside the first statement of initialize, before any other provider reads
     * it; many later bindings take this provider.
     */
    private Provider<Context> provideContextProvider;

    private Provider<FirebaseInstallationIdManager> firebaseInstallationIdManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<TOTPQRParser> provideTOTPQRParserProvider;

    private Provider<OneTimePasswordManager> provideOneTimePasswordProvider;

    private Provider<FirebaseManager> firebaseManagerProvider;

    private Provider<DBProvider> provideDBProvider;

    private Provider<FileManager> provideFileManagerProvider;

    private Provider<PreferencesManager> providePreferencesManagerProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<DBPasswordsProvider> provideDBPasswordsProvider;

    private Provider<SettingsBackupsManager> provideSettingsBackupsManagerProvider;

    private Provider<BackupRepository> provideBackupsRepositoryProvider;

    private Provider<AdOpenHelper> provideAdmobAdOpenHelperProvider;

    private Provider<AdBannerHelper> provideAdmobBannerHelperProvider;

    private Provider<AdInterstitialHelper> provideAdmobAdInterstitialHelperProvider;

    private Provider<AdNativeHelper> adNativeHelperProvider;

    /**
     * One BillingUpdateListenersManager is handed to AdsManager, the billing client,
     * PremiumViewModel and SubscriptionsHelper, and is also returned by
     * provideBillingUpdateListenersManager, so all of them share one instance.
     */
    private Provider<BillingUpdateListenersManager> provideBillingUpdateListenersManagerProvider;

    private Provider<AdsManager> provideAdsManagerProvider;

    /**
     * The concrete cloud service type, returned directly by provideCloudServiceManagerImpl; the
     * interface field below is derived from this provider.
     */
    private Provider<CloudServiceManagerImpl> provideCloudServiceManagerImplProvider;

    private Provider<CloudServiceManager> provideCloudServiceManagerProvider;

    private Provider<SignInDriveManagerImpl> provideSignInDriveManagerImplProvider;

    /**
     * The codes repository, built by RoomModule on top of the cloud service manager, backups
     * manager and backups repository, so resolving it can pull in much of the first initialize
     * step.
     */
    private Provider<CodesRepository> provideRepositoryProvider;

    private Provider<TimerManager> provideTimerManagerProvider;

    /**
     * The same core.utils ResourceProvider type as provideResourceProvider, but built through
     * AppModule rather than CoreModule, so the two hold separate instances.
     */
    private Provider<com.miterio.authenticator.core.utils.ResourceProvider> provideResourceProvider2;

    private Provider<ServiceIconsProvider> serviceIconsProvider;

    private Provider<ShareUtils> shareUtilsProvider;

    private Provider<CsvManager> csvManagerProvider;

    private Provider<DeletionSnackBarManager> provideDeletionSnackBarManagerProvider;

    private Provider<AuthenticatorViewModel> authenticatorViewModelProvider;

    private Provider<ServicesManager> servicesManagerProvider;

    private Provider<PaywallManager> paywallManagerProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PasswordsRepository> providePasswordsRepositoryProvider;

    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;

    private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    private Provider<BillingClientLifecycle> provideBillingClientProvider;

    /**
     * Unscoped, so each get() builds a new BillingUtils; the only reader here is
     * BillingAppManagerImpl's factory, which is scoped.
     */
    private Provider<BillingUtils> billingUtilsProvider;

    private Provider<BillingAppManagerImpl> billingAppManagerImplProvider;

    private Provider<BillingAppManager> providePurchaseManagerProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<LoginDeviceIdManager> provideLoginDeviceIdManagerProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<SignInDriveManager> provideSignInDriveManagerProvider;

    private Provider<SubscriptionsHelper> providesSubscriptionsHelperProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SynchronisationViewModel> synchronisationViewModelProvider;

    private Provider<SelectIconViewModel> selectIconViewModelProvider;

    private Provider<ConnectionManager> connectionManagerProvider;

    private Provider<BackupViewModel> backupViewModelProvider;

    private Provider<LeakedDataManager> leakedDataManagerProvider;

    private Provider<WorkerManager> provideWorkerManagerProvider;

    private Provider<PasswordManagerViewModel> passwordManagerViewModelProvider;

    private Provider<MoveCodesViewModel> moveCodesViewModelProvider;

    private Provider<QRCodeFragmentViewModel> qRCodeFragmentViewModelProvider;

    private Provider<LeakedPasswordsViewModel> leakedPasswordsViewModelProvider;

    private Provider<LeakReportViewModel> leakReportViewModelProvider;

    private Provider<WhatIsNewViewModel> whatIsNewViewModelProvider;

    private Provider<Guides2faManager> guides2faManagerProvider;

    private Provider<Guides2faViewModel> guides2faViewModelProvider;

    private Provider<TransferCodesRepository> provideTransferCodesRepositoryProvider;

    private Provider<TransferCodesViewModel> transferCodesViewModelProvider;

    private Provider<ServicesSearchViewModel> servicesSearchViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<WidgetDao> provideWidgetDaoProvider;

    private Provider<WidgetRepository> widgetRepositoryProvider;

    private Provider<AuthenticatorWidgetTimerManager> authenticatorWidgetTimerManagerProvider;

    private Provider<AuthenticatorWidgetStateManager> authenticatorWidgetStateManagerProvider;

    private Provider<FBDatabaseManager> fBDatabaseManagerProvider;

    private Provider<AppVersionerManager> appVersionerManagerProvider;

    private Provider<EnforcedPasswordLockManager> enforcedPasswordLockManagerProvider;

    /**
     * Raw Provider for the map from view model class to that view model's provider; it is assigned
     * inline while viewModelFactoryProvider is built.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * After the four steps, every dependency lives in a Provider field and the module parameters
     * are no longer needed.
     */
    private AppComponentImpl(CoreModule coreModuleParam, AppModule appModuleParam,
        RoomModule roomModuleParam, AdsModule adsModuleParam, BillingModule billingModuleParam,
        BillingModuleImpl billingModuleImplParam, CloudServiceModule cloudServiceModuleParam) {

      // The four steps must run in this order. initialize2 reads providers such as
      // provideCloudServiceManagerProvider and provideBackupsRepositoryProvider from initialize;
      // initialize3 reads the login and passwords providers from initialize2; initialize4 reads
      // fBDatabaseManagerProvider from initialize3. Running any step early would pass a null field
      // into a factory in place of the provider.
      initialize(coreModuleParam, appModuleParam, roomModuleParam, adsModuleParam, billingModuleParam, billingModuleImplParam, cloudServiceModuleParam);
      initialize2(coreModuleParam, appModuleParam, roomModuleParam, adsModuleParam, billingModuleParam, billingModuleImplParam, cloudServiceModuleParam);
      initialize3(coreModuleParam, appModuleParam, roomModuleParam, adsModuleParam, billingModuleParam, billingModuleImplParam, cloudServiceModuleParam);
      initialize4(coreModuleParam, appModuleParam, roomModuleParam, adsModuleParam, billingModuleParam, billingModuleImplParam, cloudServiceModuleParam);

    }

    /**
     * Builds the base bindings: context, JSON, preferences, dispatchers, both database providers,
     * ad helpers, the cloud service chain and the backup bindings; nothing here needs a later
     * step.
     */
    private void initialize(final CoreModule coreModuleParam, final AppModule appModuleParam,
        final RoomModule roomModuleParam, final AdsModule adsModuleParam,
        final BillingModule billingModuleParam, final BillingModuleImpl billingModuleImplParam,
        final CloudServiceModule cloudServiceModuleParam) {
      // The context provider is assigned inside this argument expression, so it exists before
      // FBRemoteConfigManager_Factory captures it and before the next statement reads it.
      this.fBRemoteConfigManagerProvider = DoubleCheck.provider(FBRemoteConfigManager_Factory.create(provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(coreModuleParam))));
      this.firebaseInstallationIdManagerProvider = DoubleCheck.provider(FirebaseInstallationIdManager_Factory.create(provideContextProvider));
      // Gson feeds ObjectToStringConverter, which in turn reaches the QR parser,
      // PreferencesManager, SettingsBackupsManager and BillingUtils, so all of them share one
      // converter.
      this.provideGsonProvider = DoubleCheck.provider(CoreModule_ProvideGsonFactory.create(coreModuleParam));
      this.provideObjectToStringConverterProvider = DoubleCheck.provider(CoreModule_ProvideObjectToStringConverterFactory.create(coreModuleParam, provideGsonProvider));
      this.provideTOTPQRParserProvider = DoubleCheck.provider(AppModule_ProvideTOTPQRParserFactory.create(appModuleParam, provideObjectToStringConverterProvider));
      // OneTimePasswordManager is built on the shared TOTPQRParser; the same parser is also handed
      // directly to AuthenticatorViewModel and OnboardingViewModel.
      this.provideOneTimePasswordProvider = DoubleCheck.provider(AppModule_ProvideOneTimePasswordProviderFactory.create(appModuleParam, provideTOTPQRParserProvider));
      // Takes no inputs, so it could be built at any point; it is still scoped to one instance,
      // which AuthenticatorViewModel and the accessor share.
      this.firebaseManagerProvider = DoubleCheck.provider(FirebaseManager_Factory.create());
      // DBProvider and the DBPasswordsProvider further down are separate scoped RoomModule
      // bindings, each built only from the context.
      this.provideDBProvider = DoubleCheck.provider(RoomModule_ProvideDBProviderFactory.create(roomModuleParam, provideContextProvider));
      this.provideFileManagerProvider = DoubleCheck.provider(AppModule_ProvideFileManagerFactory.create(appModuleParam, provideContextProvider));
      // PreferencesManager needs both the context and the converter, so both must already be
      // assigned; many later bindings then read it.
      this.providePreferencesManagerProvider = DoubleCheck.provider(CoreModule_ProvidePreferencesManagerFactory.create(coreModuleParam, provideContextProvider, provideObjectToStringConverterProvider));
      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(AppModule_ProvideCoroutineDispatchersFactory.create(appModuleParam));
      // The CoreModule ResourceProvider reaches CloudServiceManagerImpl, BillingUtils,
      // LoginViewModel, SettingsViewModel and WhatIsNewViewModel; the other consumers use
      // provideResourceProvider2.
      this.provideResourceProvider = DoubleCheck.provider(CoreModule_ProvideResourceProviderFactory.create(coreModuleParam, provideContextProvider));
      // The three AdsModule helpers and AdNativeHelper each get the context and preferences and
      // are scoped, so AdsManager and the direct accessors return the same helper objects.
      this.provideAdmobAdOpenHelperProvider = DoubleCheck.provider(AdsModule_ProvideAdmobAdOpenHelperFactory.create(adsModuleParam, provideContextProvider, providePreferencesManagerProvider));
      this.provideAdmobBannerHelperProvider = DoubleCheck.provider(AdsModule_ProvideAdmobBannerHelperFactory.create(adsModuleParam, provideContextProvider, providePreferencesManagerProvider));
      this.provideAdmobAdInterstitialHelperProvider = DoubleCheck.provider(AdsModule_ProvideAdmobAdInterstitialHelperFactory.create(adsModuleParam, provideContextProvider, providePreferencesManagerProvider));
      this.adNativeHelperProvider = DoubleCheck.provider(AdNativeHelper_Factory.create(provideContextProvider, providePreferencesManagerProvider));
      // Assigned before AdsManager because AdsManager's factory takes it; it needs only the
      // billing implementation module.
      this.provideBillingUpdateListenersManagerProvider = DoubleCheck.provider(BillingModuleImpl_ProvideBillingUpdateListenersManagerFactory.create(billingModuleImplParam));
      // AdsManager takes the four ad helpers, the listener manager and preferences, so every one
      // of them must be assigned above this line.
      this.provideAdsManagerProvider = DoubleCheck.provider(AdsModule_ProvideAdsManagerFactory.create(adsModuleParam, provideContextProvider, provideAdmobAdOpenHelperProvider, provideAdmobBannerHelperProvider, provideAdmobAdInterstitialHelperProvider, adNativeHelperProvider, provideBillingUpdateListenersManagerProvider, providePreferencesManagerProvider));
      // The sign-in implementation needs AdsManager, and it must be assigned before the cloud
      // service implementation on the next line, which takes it as input.
      this.provideSignInDriveManagerImplProvider = DoubleCheck.provider(CloudServiceModule_ProvideSignInDriveManagerImplFactory.create(cloudServiceModuleParam, provideContextProvider, provideAdsManagerProvider));
      // Receives the CoreModule ResourceProvider, not the AppModule one, along with files,
      // preferences, dispatchers and the sign-in implementation.
      this.provideCloudServiceManagerImplProvider = DoubleCheck.provider(CloudServiceModule_ProvideCloudServiceManagerImplFactory.create(cloudServiceModuleParam, provideContextProvider, provideFileManagerProvider, providePreferencesManagerProvider, provideCoroutineDispatchersProvider, provideResourceProvider, provideSignInDriveManagerImplProvider));
      // The interface binding is produced by the cloud module from the implementation provider, so
      // both cloud accessors draw on one scoped CloudServiceManagerImpl.
      this.provideCloudServiceManagerProvider = DoubleCheck.provider(CloudServiceModule_ProvideCloudServiceManagerFactory.create(cloudServiceModuleParam, provideCloudServiceManagerImplProvider));
      // Assigned here, after the cloud bindings, because the settings backups manager on the next
      // line needs it.
      this.provideDBPasswordsProvider = DoubleCheck.provider(RoomModule_ProvideDBPasswordsProviderFactory.create(roomModuleParam, provideContextProvider));
      // SettingsBackupsManager takes nine providers: preferences, both databases, files, cloud
      // service, dispatchers, context, Gson and the converter; all of them are assigned above.
      this.provideSettingsBackupsManagerProvider = DoubleCheck.provider(AppModule_ProvideSettingsBackupsManagerFactory.create(appModuleParam, providePreferencesManagerProvider, provideDBPasswordsProvider, provideDBProvider, provideFileManagerProvider, provideCloudServiceManagerProvider, provideCoroutineDispatchersProvider, provideContextProvider, provideGsonProvider, provideObjectToStringConverterProvider));
      // BackupRepository sits on the backups manager and both database providers, and is later
      // shared by the codes and passwords repositories and several view models.
      this.provideBackupsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBackupsRepositoryFactory.create(appModuleParam, providePreferencesManagerProvider, provideSettingsBackupsManagerProvider, provideDBPasswordsProvider, provideDBProvider));
    }

    /**
     * Builds the codes and passwords repositories, the AppModule resource and icon bindings, the
     * billing chain, the login chain and the first view model providers.
     */
    private void initialize2(final CoreModule coreModuleParam, final AppModule appModuleParam,
        final RoomModule roomModuleParam, final AdsModule adsModuleParam,
        final BillingModule billingModuleParam, final BillingModuleImpl billingModuleImplParam,
        final CloudServiceModule cloudServiceModuleParam) {
      // The first binding in this step, taking seven providers from initialize.
      // AuthenticatorViewModel, OnboardingViewModel, EnterPasswordViewModel,
      // CreatePasswordViewModel, PasswordManagerViewModel, MoveCodesViewModel and the widget state
      // manager all read this one instance.
      this.provideRepositoryProvider = DoubleCheck.provider(RoomModule_ProvideRepositoryFactory.create(roomModuleParam, provideContextProvider, provideDBProvider, provideCloudServiceManagerProvider, provideFileManagerProvider, providePreferencesManagerProvider, provideSettingsBackupsManagerProvider, provideBackupsRepositoryProvider));
      this.provideTimerManagerProvider = DoubleCheck.provider(AppModule_ProvideTimerManagerFactory.create(appModuleParam, provideCoroutineDispatchersProvider));
      // Must be assigned before ServiceIconsProvider and DeletionSnackBarManager, which take it a
      // few statements later.
      this.provideResourceProvider2 = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(appModuleParam, provideContextProvider));
      // ServiceIconsProvider uses the AppModule ResourceProvider and dispatchers, and is shared by
      // ServicesManager and the authenticator, onboarding, premium and select-icon view models.
      this.serviceIconsProvider = DoubleCheck.provider(ServiceIconsProvider_Factory.create(provideResourceProvider2, provideCoroutineDispatchersProvider));
      // ShareUtils is assigned before CsvManager because CsvManager takes it;
      // QRCodeFragmentViewModel later reads both.
      this.shareUtilsProvider = DoubleCheck.provider(ShareUtils_Factory.create(provideContextProvider, provideFileManagerProvider, provideCoroutineDispatchersProvider));
      this.csvManagerProvider = DoubleCheck.provider(CsvManager_Factory.create(provideContextProvider, provideFileManagerProvider, shareUtilsProvider));
      this.provideDeletionSnackBarManagerProvider = DoubleCheck.provider(AppModule_ProvideDeletionSnackBarManagerFactory.create(appModuleParam, provideCoroutineDispatchersProvider, provideResourceProvider2, providePreferencesManagerProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new AuthenticatorViewModel from
      // fourteen providers; the scoped ones among those still hand back shared instances.
      this.authenticatorViewModelProvider = AuthenticatorViewModel_Factory.create(provideOneTimePasswordProvider, firebaseManagerProvider, provideRepositoryProvider, provideCoroutineDispatchersProvider, provideTimerManagerProvider, provideTOTPQRParserProvider, provideResourceProvider2, serviceIconsProvider, provideFileManagerProvider, csvManagerProvider, providePreferencesManagerProvider, provideSettingsBackupsManagerProvider, provideGsonProvider, provideDeletionSnackBarManagerProvider);
      // ServicesManager and PaywallManager both read fBRemoteConfigManagerProvider from
      // initialize, so they share the remote config object that the Application also receives.
      this.servicesManagerProvider = DoubleCheck.provider(ServicesManager_Factory.create(fBRemoteConfigManagerProvider, serviceIconsProvider, provideResourceProvider2, provideCoroutineDispatchersProvider));
      this.paywallManagerProvider = DoubleCheck.provider(PaywallManager_Factory.create(fBRemoteConfigManagerProvider));
      // Unscoped like the other view model providers; it takes servicesManagerProvider and
      // paywallManagerProvider, which are assigned just above.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(serviceIconsProvider, servicesManagerProvider, provideTOTPQRParserProvider, provideCoroutineDispatchersProvider, provideRepositoryProvider, provideOneTimePasswordProvider, provideFileManagerProvider, paywallManagerProvider);
      // Shares the cloud service, preferences, backups manager and backups repository with the
      // codes repository, but reads DBPasswordsProvider instead of DBProvider.
      this.providePasswordsRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidePasswordsRepositoryFactory.create(roomModuleParam, provideDBPasswordsProvider, provideCloudServiceManagerProvider, providePreferencesManagerProvider, provideSettingsBackupsManagerProvider, provideBackupsRepositoryProvider));
      this.enterPasswordViewModelProvider = EnterPasswordViewModel_Factory.create(provideCoroutineDispatchersProvider, providePreferencesManagerProvider, provideRepositoryProvider, provideBackupsRepositoryProvider, providePasswordsRepositoryProvider, provideFileManagerProvider);
      this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(providePreferencesManagerProvider, provideRepositoryProvider, provideBackupsRepositoryProvider);
      // The billing client takes the shared listener manager and preferences; LoginManager and
      // SubscriptionsHelper below receive this same client.
      this.provideBillingClientProvider = DoubleCheck.provider(BillingModuleImpl_ProvideBillingClientFactory.create(billingModuleImplParam, provideContextProvider, provideBillingUpdateListenersManagerProvider, providePreferencesManagerProvider));
      // Unscoped; built from the CoreModule ResourceProvider and the converter.
      this.billingUtilsProvider = BillingUtils_Factory.create(provideResourceProvider, provideObjectToStringConverterProvider);
      // BillingAppManagerImpl is scoped, so it receives one BillingUtils when it is first built.
      this.billingAppManagerImplProvider = DoubleCheck.provider(BillingAppManagerImpl_Factory.create(provideBillingClientProvider, providePreferencesManagerProvider, billingUtilsProvider));
      // BillingModule exposes the implementation as BillingAppManager;
      // provideBillingAppManagerImpl and provideBillingAppManager both draw on this chain.
      this.providePurchaseManagerProvider = DoubleCheck.provider(BillingModule_ProvidePurchaseManagerFactory.create(billingModuleParam, billingAppManagerImplProvider));
      // PremiumViewModel reads providePurchaseManagerProvider, so it must follow the two billing
      // lines above; it also mixes in ads, timer, one-time password, paywall and icon bindings.
      this.premiumViewModelProvider = PremiumViewModel_Factory.create(provideBillingUpdateListenersManagerProvider, provideResourceProvider2, provideAdsManagerProvider, providePurchaseManagerProvider, provideTimerManagerProvider, provideOneTimePasswordProvider, paywallManagerProvider, serviceIconsProvider);
      // LoginRepository needs only dispatchers, and it must be assigned before LoginManager.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLoginRepositoryFactory.create(appModuleParam, provideCoroutineDispatchersProvider));
      this.provideLoginDeviceIdManagerProvider = DoubleCheck.provider(AppModule_ProvideLoginDeviceIdManagerFactory.create(appModuleParam, providePreferencesManagerProvider, provideContextProvider));
      // LoginManager depends on the login repository, device id manager, billing client and
      // deletion snackbar manager, all assigned earlier in this step or in initialize.
      this.provideLoginManagerProvider = DoubleCheck.provider(AppModule_ProvideLoginManagerFactory.create(appModuleParam, provideCoroutineDispatchersProvider, providePreferencesManagerProvider, provideLoginRepositoryProvider, provideLoginDeviceIdManagerProvider, provideContextProvider, provideBillingClientProvider, provideDeletionSnackBarManagerProvider));
      // The sign-in interface comes from the implementation provider built in initialize, so both
      // sign-in accessors draw on one scoped implementation.
      this.provideSignInDriveManagerProvider = DoubleCheck.provider(CloudServiceModule_ProvideSignInDriveManagerFactory.create(cloudServiceModuleParam, provideSignInDriveManagerImplProvider));
      // SubscriptionsHelper needs LoginManager, so it comes last here; LoginViewModel in
      // initialize3 reads it.
      this.providesSubscriptionsHelperProvider = DoubleCheck.provider(AppModule_ProvidesSubscriptionsHelperFactory.create(appModuleParam, provideBillingUpdateListenersManagerProvider, provideLoginManagerProvider, providePreferencesManagerProvider, provideBillingClientProvider, provideCoroutineDispatchersProvider, provideContextProvider));
    }

    /**
     * Builds the remaining view models, the ViewModelFactory with its class map, and the widget
     * bindings.
     */
    private void initialize3(final CoreModule coreModuleParam, final AppModule appModuleParam,
        final RoomModule roomModuleParam, final AdsModule adsModuleParam,
        final BillingModule billingModuleParam, final BillingModuleImpl billingModuleImplParam,
        final CloudServiceModule cloudServiceModuleParam) {
      // LoginViewModel reads the login manager, sign-in manager and subscriptions helper from
      // initialize2, which is why this step runs after that one.
      this.loginViewModelProvider = LoginViewModel_Factory.create(providePreferencesManagerProvider, provideResourceProvider, provideLoginManagerProvider, provideSignInDriveManagerProvider, providesSubscriptionsHelperProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideLoginManagerProvider, providePreferencesManagerProvider, provideResourceProvider);
      this.synchronisationViewModelProvider = SynchronisationViewModel_Factory.create(providePreferencesManagerProvider);
      this.selectIconViewModelProvider = SelectIconViewModel_Factory.create(serviceIconsProvider, provideResourceProvider2);
      // ConnectionManager is scoped, and in this class only BackupViewModel reads it.
      this.connectionManagerProvider = DoubleCheck.provider(ConnectionManager_Factory.create(provideContextProvider));
      this.backupViewModelProvider = BackupViewModel_Factory.create(provideBackupsRepositoryProvider, provideCloudServiceManagerProvider, providePreferencesManagerProvider, connectionManagerProvider, provideResourceProvider2);
      // Unscoped and read by both PasswordManagerViewModel and LeakReportViewModel, so each view
      // model built gets its own LeakedDataManager rather than a shared one.
      this.leakedDataManagerProvider = LeakedDataManager_Factory.create(provideCoroutineDispatchersProvider);
      // WorkerManager is scoped and is read by PasswordManagerViewModel.
      this.provideWorkerManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkerManagerFactory.create(appModuleParam, provideContextProvider));
      // PasswordManagerViewModel takes both repositories, BackupRepository, the deletion snackbar
      // manager and a new LeakedDataManager on each build.
      this.passwordManagerViewModelProvider = PasswordManagerViewModel_Factory.create(provideCoroutineDispatchersProvider, providePasswordsRepositoryProvider, leakedDataManagerProvider, providePreferencesManagerProvider, provideWorkerManagerProvider, provideRepositoryProvider, provideBackupsRepositoryProvider, provideDeletionSnackBarManagerProvider);
      this.moveCodesViewModelProvider = MoveCodesViewModel_Factory.create(provideRepositoryProvider, provideCoroutineDispatchersProvider, provideResourceProvider2, provideFileManagerProvider);
      // QRCodeFragmentViewModel receives the scoped CsvManager, ShareUtils and Gson.
      this.qRCodeFragmentViewModelProvider = QRCodeFragmentViewModel_Factory.create(csvManagerProvider, shareUtilsProvider, provideGsonProvider);
      this.leakedPasswordsViewModelProvider = LeakedPasswordsViewModel_Factory.create(providePreferencesManagerProvider, providePasswordsRepositoryProvider, provideCoroutineDispatchersProvider);
      this.leakReportViewModelProvider = LeakReportViewModel_Factory.create(leakedDataManagerProvider);
      this.whatIsNewViewModelProvider = WhatIsNewViewModel_Factory.create(provideResourceProvider, providePreferencesManagerProvider);
      // Guides2faManager is unscoped and only Guides2faViewModel reads it, so each such view model
      // gets its own manager.
      this.guides2faManagerProvider = Guides2faManager_Factory.create(provideCoroutineDispatchersProvider);
      this.guides2faViewModelProvider = Guides2faViewModel_Factory.create(guides2faManagerProvider);
      // TransferCodesRepository is scoped and built from the AppModule ResourceProvider.
      this.provideTransferCodesRepositoryProvider = DoubleCheck.provider(AppModule_ProvideTransferCodesRepositoryFactory.create(appModuleParam, provideResourceProvider2));
      this.transferCodesViewModelProvider = TransferCodesViewModel_Factory.create(provideTransferCodesRepositoryProvider);
      this.servicesSearchViewModelProvider = ServicesSearchViewModel_Factory.create(servicesManagerProvider);
      // The size argument 22 matches the 22 put calls. A view model added to the map needs its
      // provider assigned above this statement. PasswordGeneratorViewModel, AppRatingViewModel and
      // PasswordDetailsViewModel take no inputs, so their factories are created inline.
      // ViewModelFactory itself is scoped, so provideViewModelFactory returns the one instance
      // that holds this map.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(22)).put(AuthenticatorViewModel.class, authenticatorViewModelProvider).put(OnboardingViewModel.class, onboardingViewModelProvider).put(EnterPasswordViewModel.class, enterPasswordViewModelProvider).put(CreatePasswordViewModel.class, createPasswordViewModelProvider).put(PremiumViewModel.class, premiumViewModelProvider).put(LoginViewModel.class, loginViewModelProvider).put(SettingsViewModel.class, settingsViewModelProvider).put(SynchronisationViewModel.class, synchronisationViewModelProvider).put(SelectIconViewModel.class, selectIconViewModelProvider).put(BackupViewModel.class, backupViewModelProvider).put(PasswordManagerViewModel.class, passwordManagerViewModelProvider).put(PasswordGeneratorViewModel.class, PasswordGeneratorViewModel_Factory.create()).put(AppRatingViewModel.class, AppRatingViewModel_Factory.create()).put(MoveCodesViewModel.class, moveCodesViewModelProvider).put(QRCodeFragmentViewModel.class, qRCodeFragmentViewModelProvider).put(LeakedPasswordsViewModel.class, leakedPasswordsViewModelProvider).put(LeakReportViewModel.class, leakReportViewModelProvider).put(PasswordDetailsViewModel.class, PasswordDetailsViewModel_Factory.create()).put(WhatIsNewViewModel.class, whatIsNewViewModelProvider).put(Guides2faViewModel.class, guides2faViewModelProvider).put(TransferCodesViewModel.class, transferCodesViewModelProvider).put(ServicesSearchViewModel.class, servicesSearchViewModelProvider).build()));
      // Widget chain: the DAO from RoomModule, then WidgetRepository, then the timer manager, all
      // assigned before the state manager that takes them.
      this.provideWidgetDaoProvider = DoubleCheck.provider(RoomModule_ProvideWidgetDaoFactory.create(roomModuleParam, provideContextProvider));
      this.widgetRepositoryProvider = DoubleCheck.provider(WidgetRepository_Factory.create(provideWidgetDaoProvider));
      this.authenticatorWidgetTimerManagerProvider = DoubleCheck.provider(AuthenticatorWidgetTimerManager_Factory.create());
      // The widget state manager combines widget storage with the scoped codes repository,
      // one-time password manager and dispatchers, so widgets use the same CodesRepository
      // instance as the screens.
      this.authenticatorWidgetStateManagerProvider = DoubleCheck.provider(AuthenticatorWidgetStateManager_Factory.create(provideContextProvider, widgetRepositoryProvider, provideRepositoryProvider, provideOneTimePasswordProvider, provideCoroutineDispatchersProvider, authenticatorWidgetTimerManagerProvider));
      // Takes no inputs; it is assigned here because AppVersionerManager in initialize4 takes it.
      this.fBDatabaseManagerProvider = DoubleCheck.provider(FBDatabaseManager_Factory.create());
    }

    /**
     * Holds the last two scoped managers; both depend only on providers assigned in earlier steps.
     */
    private void initialize4(final CoreModule coreModuleParam, final AppModule appModuleParam,
        final RoomModule roomModuleParam, final AdsModule adsModuleParam,
        final BillingModule billingModuleParam, final BillingModuleImpl billingModuleImplParam,
        final CloudServiceModule cloudServiceModuleParam) {
      // AppVersionerManager depends on fBDatabaseManagerProvider from initialize3, plus the
      // context, preferences and dispatchers.
      this.appVersionerManagerProvider = DoubleCheck.provider(AppVersionerManager_Factory.create(provideContextProvider, fBDatabaseManagerProvider, providePreferencesManagerProvider, provideCoroutineDispatchersProvider));
      // EnforcedPasswordLockManager reads only preferences and the context.
      this.enforcedPasswordLockManagerProvider = DoubleCheck.provider(EnforcedPasswordLockManager_Factory.create(providePreferencesManagerProvider, provideContextProvider));
    }

    @Override
    public void inject(Application application) {
      // Delegates to injectApplication; the returned instance is discarded.
      injectApplication(application);
    }

    @Override
    public FBRemoteConfigManager provideRemoteConfigManager() {
      // Returns the same scoped object that injectApplication puts into the Application.
      return fBRemoteConfigManagerProvider.get();
    }

    @Override
    public Context provideContext() {
      // The Context comes from CoreModule through a scoped provider, so repeated calls return the
      // first value.
      return provideContextProvider.get();
    }

    @Override
    public Gson provideGson() {
      return provideGsonProvider.get();
    }

    @Override
    public ObjectToStringConverter provideObjectToStringConverter() {
      return provideObjectToStringConverterProvider.get();
    }

    @Override
    public OneTimePasswordManager provideOneTimePasswordProvider() {
      return provideOneTimePasswordProvider.get();
    }

    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
      // One scoped ViewModelFactory per component, holding the class-to-provider map built in
      // initialize3; the view models themselves come fresh from their unscoped providers.
      return viewModelFactoryProvider.get();
    }

    @Override
    public CodesRepository provideCodesRepository() {
      // If none of its dependencies were built yet, the first call can construct the repository's
      // whole chain, including the cloud service manager, the ad helpers behind AdsManager and the
      // backups manager.
      return provideRepositoryProvider.get();
    }

    @Override
    public LoginRepository provideLoginRepository() {
      // LoginRepository is scoped, so this is the same instance LoginManager received.
      return provideLoginRepositoryProvider.get();
    }

    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return provideCoroutineDispatchersProvider.get();
    }

    @Override
    public TimerManager provideTimerManager() {
      return provideTimerManagerProvider.get();
    }

    @Override
    public PreferencesManager providePreferencesManager() {
      return providePreferencesManagerProvider.get();
    }

    @Override
    public FirebaseManager provideFirebaseManager() {
      // FirebaseManager has no inputs; it is scoped and shared with AuthenticatorViewModel.
      return firebaseManagerProvider.get();
    }

    @Override
    public AdsManager provideAdmobAdManager() {
      // Returns the scoped AdsManager, the same one the sign-in implementation received.
      return provideAdsManagerProvider.get();
    }

    @Override
    public AdOpenHelper provideAdmobAdOpenHelper() {
      return provideAdmobAdOpenHelperProvider.get();
    }

    @Override
    public AdBannerHelper provideAdmobBannerHelper() {
      return provideAdmobBannerHelperProvider.get();
    }

    @Override
    public AdNativeHelper provideAdNativeHelper() {
      return adNativeHelperProvider.get();
    }

    @Override
    public CloudServiceManagerImpl provideCloudServiceManagerImpl() {
      // Returns the concrete implementation; provideCloudServiceManager returns what the cloud
      // module derives from this same provider.
      return provideCloudServiceManagerImplProvider.get();
    }

    @Override
    public SignInDriveManagerImpl provideSignInDriveManagerImpl() {
      // Concrete sign-in type; provideSignInDriveManager returns what the cloud module derives
      // from this provider.
      return provideSignInDriveManagerImplProvider.get();
    }

    @Override
    public BillingAppManagerImpl provideBillingAppManagerImpl() {
      // Returns the implementation directly, without BillingModule; provideBillingAppManager goes
      // through the module binding.
      return billingAppManagerImplProvider.get();
    }

    @Override
    public SettingsBackupsManager provideBackupsManager() {
      // Returns the SettingsBackupsManager binding that both repositories and
      // AuthenticatorViewModel also receive.
      return provideSettingsBackupsManagerProvider.get();
    }

    @Override
    public AuthenticatorWidgetStateManager provideAuthenticatorWidgetStateManager() {
      // The first call builds the widget DAO, repository and timer manager, unless they were
      // already built.
      return authenticatorWidgetStateManagerProvider.get();
    }

    @Override
    public FileManager provideFileManager() {
      return provideFileManagerProvider.get();
    }

    @Override
    public BillingUpdateListenersManager provideBillingUpdateListenersManager() {
      return provideBillingUpdateListenersManagerProvider.get();
    }

    @Override
    public BillingAppManager provideBillingAppManager() {
      // Reads providePurchaseManagerProvider, the BillingModule binding built over
      // BillingAppManagerImpl.
      return providePurchaseManagerProvider.get();
    }

    @Override
    public SubscriptionsHelper provideSubscriptionsHelper() {
      // The same scoped SubscriptionsHelper that LoginViewModel receives.
      return providesSubscriptionsHelperProvider.get();
    }

    @Override
    public DBProvider provideDBProvider() {
      return provideDBProvider.get();
    }

    @Override
    public DBPasswordsProvider provideDBPasswordsProvider() {
      return provideDBPasswordsProvider.get();
    }

    @Override
    public AdInterstitialHelper provideAdmobAdInterstitialHelper() {
      return provideAdmobAdInterstitialHelperProvider.get();
    }

    @Override
    public ServiceIconsProvider provideServiceIconsProvider() {
      // The icon provider is built on the AppModule ResourceProvider; neither ResourceProvider has
      // an accessor of its own here.
      return serviceIconsProvider.get();
    }

    @Override
    public AppVersionerManager provideAppVersionerManager() {
      // The first call can also build FBDatabaseManager, which has no accessor here.
      return appVersionerManagerProvider.get();
    }

    @Override
    public EnforcedPasswordLockManager provideEnforcedPasswordLockManager() {
      return enforcedPasswordLockManagerProvider.get();
    }

    @Override
    public ServicesManager provideServiceManager() {
      // The same ServicesManager that OnboardingViewModel and ServicesSearchViewModel receive.
      return servicesManagerProvider.get();
    }

    @Override
    public FirebaseInstallationIdManager provideFirebaseInstallationIdManager() {
      return firebaseInstallationIdManagerProvider.get();
    }

    @Override
    public CloudServiceManager provideCloudServiceManager() {
      return provideCloudServiceManagerProvider.get();
    }

    @Override
    public SignInDriveManager provideSignInDriveManager() {
      // Interface-typed sign-in manager, derived by the cloud module from the scoped
      // implementation.
      return provideSignInDriveManagerProvider.get();
    }

    @Override
    public DeletionSnackBarManager provideDeletionSnackBarManager() {
      // The same scoped DeletionSnackBarManager passed to AuthenticatorViewModel,
      // PasswordManagerViewModel and LoginManager.
      return provideDeletionSnackBarManagerProvider.get();
    }

    /**
     * Writes two fields through the members injector, remote config first. Both values come from
     * scoped providers, so the Application holds the same objects the matching accessors return.
     */
    private Application injectApplication(Application instance) {
      Application_MembersInjector.injectRemoteConfigManager(instance, fBRemoteConfigManagerProvider.get());
      Application_MembersInjector.injectFirebaseInstallationIdManager(instance, firebaseInstallationIdManagerProvider.get());
      return instance;
    }
  }
}
