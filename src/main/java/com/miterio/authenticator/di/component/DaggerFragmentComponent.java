/*
 * Builds the set of dependencies handed to fragments. A builder collects a FragmentModule and an
 * ActivityComponent, and build() creates the private implementation, which serves both provide
 * methods and field injection. Most objects are fetched from the ActivityComponent on every
 * request and null-checked, so how long they live is up to that component. Three objects come from
 * FragmentModule factories wrapped in DoubleCheck, so each is created once per component and then
 * reused: the biometric manager, the Fragment, and the camera permission manager built from the
 * Fragment plus coroutine dispatchers. Each inject overload either forwards to a private helper
 * that sets the fragment's fields through its MembersInjector, or does nothing.
 */
package com.miterio.authenticator.di.component;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.miterio.authenticator.ads.AdsManager;
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper;
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper;
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper;
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper;
import com.miterio.authenticator.billing.BillingAppManager;
import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.PreferencesManager;
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule;
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule_ProvideBiometricAuthManagerFactory;
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule_ProvideFragmentFactory;
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule_ProvidePermissionManagerFactory;
import com.miterio.authenticator.helpers.SnackBarHelper;
import com.miterio.authenticator.managers.FirebaseInstallationIdManager;
import com.miterio.authenticator.managers.ServicesManager;
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyFragment;
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.addviaqr.AddViaQrFragment;
import com.miterio.authenticator.presentation.ui.fragments.addviaqr.AddViaQrFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingBottomSheet;
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingBottomSheet_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorFragment;
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment;
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordFragment;
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment;
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordFragment;
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.LeakedPasswordsFragment;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportFragment;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.ViewPasswordDetailsFragment;
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.ViewPasswordDetailsFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.login.LoginFragment;
import com.miterio.authenticator.presentation.ui.fragments.login.LoginFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.move.MoveCodesFragment;
import com.miterio.authenticator.presentation.ui.fragments.move.MoveCodesFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.onboarding.OnboardingFragment;
import com.miterio.authenticator.presentation.ui.fragments.onboarding.OnboardingFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerFragment;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.addpassword.AddPasswordFragment;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.addpassword.AddPasswordFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.PasswordManagerEditFragment;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.PasswordManagerEditFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordparameters.PasswordParametersFragment;
import com.miterio.authenticator.presentation.ui.fragments.premium.OneTimeOfferFragment;
import com.miterio.authenticator.presentation.ui.fragments.premium.OneTimeOfferFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment;
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragment;
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconFragment;
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.ServicesSearchFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.changepassword.ChangePasswordFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.changepassword.ChangePasswordFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.managesub.ManageSubFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.security.SecurityFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.security.SecurityFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.subscriptions.SubscriptionsFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronizationFragment;
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronizationFragment_MembersInjector;
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.TransferCodesFragment;
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewBottomSheetFragment;
import com.miterio.authenticator.utils.BiometricAuthManager;
import com.miterio.authenticator.utils.CameraPermissionManager;
import com.miterio.authenticator.utils.DialogHelper;
import com.miterio.authenticator.utils.LeakedDataManager;
import com.lannorex.authenticator.drive.CloudServiceManager;
import com.lannorex.authenticator.drive.SignInDriveManager;
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The private constructor blocks instantiation, so builder() is the only way in, and the outer
 * class holds no state of its own.
 */
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a fresh Builder on every call, so separate callers get separate components, each with
   * its own memoized objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once, with
   * the last value kept, but build() fails until both have been set.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called, and build() checks for that null.
     */
    private FragmentModule fragmentModule;

    /**
     * Stays null until activityComponent() is called. The component stored here is the source of
     * every dependency that FragmentModule does not create.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a null
     * module never reaches build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Follows the same null rule as fragmentModule(). A null argument throws here rather than
     * later inside a provide or inject call.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped. Every
     * call creates a new FragmentComponentImpl, so calling build() twice on one Builder gives two
     * independent components whose memoized objects are not shared.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new FragmentComponentImpl(fragmentModule, activityComponent);
    }
  }

  /**
   * Provider fields are filled once by initialize() inside the constructor and are not reassigned
   * anywhere in this class, so every read after construction sees the same providers.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Memoized by DoubleCheck: the first get() asks FragmentModule's factory, and later calls
     * return that same object. provideBiometricAuthManager() and EnterPasswordFragment injection
     * therefore share one instance per component.
     */
    private Provider<BiometricAuthManager> provideBiometricAuthManagerProvider;

    /**
     * Memoized Fragment from FragmentModule's factory. In this class it is read only by the
     * permission manager factory, so it is not created until that manager is first requested.
     */
    private Provider<Fragment> provideFragmentProvider;

    /**
     * Not memoized: each get() asks the ActivityComponent again through
     * ProvideCoroutineDispatchersProvider, so this class caches no dispatchers.
     */
    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    /**
     * Memoized camera permission manager. It is built on the first get() from the Fragment and
     * dispatchers providers, and AddViaQrFragment injection is its only reader here.
     */
    private Provider<CameraPermissionManager> providePermissionManagerProvider;

    /**
     * Read after construction by every pass-through provide method, by every injection helper and
     * by leakedDataManager().
     */
    private final ActivityComponent activityComponent;

    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;

      // Builds all providers during construction, so no get() call ever meets a null provider
      // field.
      initialize(fragmentModuleParam, activityComponentParam);

    }

    /**
     * Creates a new LeakedDataManager on every call, with no caching, so each
     * ViewPasswordDetailsFragment injection gets its own instance built from the dispatchers
     * returned at that moment. If the ActivityComponent returns null dispatchers, a
     * NullPointerException is thrown before the constructor runs.
     */
    private LeakedDataManager leakedDataManager() {
      return new LeakedDataManager(Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers()));
    }

    /**
     * Only wires providers together. DoubleCheck defers each factory call until the first get(),
     * so nothing from FragmentModule is built while the component is being constructed.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      this.provideBiometricAuthManagerProvider = DoubleCheck.provider(FragmentModule_ProvideBiometricAuthManagerFactory.create(fragmentModuleParam));
      this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
      // Wraps the activity component so the permission manager factory can take the dispatchers as
      // a Provider rather than as a fixed value.
      this.provideCoroutineDispatchersProvider = new ProvideCoroutineDispatchersProvider(activityComponentParam);
      // Must come after the two assignments above, because the field values are passed to the
      // factory here; assigning them later would hand it nulls. Example: the first get() reads the
      // memoized Fragment and the current dispatchers and builds the manager, and a second
      // AddViaQrFragment injected by this same component receives that same manager.
      this.providePermissionManagerProvider = DoubleCheck.provider(FragmentModule_ProvidePermissionManagerFactory.create(fragmentModuleParam, provideFragmentProvider, provideCoroutineDispatchersProvider));
    }

    /**
     * Pass-through: fetches from the ActivityComponent on every call and throws
     * NullPointerException if that returns null. Whether repeated calls get one object or several
     * depends entirely on the ActivityComponent.
     */
    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideGson());
    }

    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers());
    }

    @Override
    public PreferencesManager providePreferencesManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager());
    }

    @Override
    public BiometricAuthManager provideBiometricAuthManager() {
      return provideBiometricAuthManagerProvider.get();
    }

    @Override
    public AdInterstitialHelper provideAdInterstitialHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdInterstitialHelper());
    }

    @Override
    public AdBannerHelper provideAdBannerHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdBannerHelper());
    }

    @Override
    public AdOpenHelper provideAdOpenHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdOpenHelper());
    }

    @Override
    public AdNativeHelper provideAdNativeHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdNativeHelper());
    }

    @Override
    public CloudServiceManagerImpl provideCloudServiceManagerImpl() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideCloudServiceManagerImpl());
    }

    @Override
    public DialogHelper provideDialogHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper());
    }

    @Override
    public SnackBarHelper provideSnackBarHelper() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper());
    }

    @Override
    public AdsManager provideAdsManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager());
    }

    @Override
    public BillingAppManager providePurchaseManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePurchaseManager());
    }

    @Override
    public CloudServiceManager provideCloudServiceManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideCloudServiceManager());
    }

    @Override
    public SignInDriveManager provideSignInDriveManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager());
    }

    @Override
    public ServicesManager provideServiceManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideServiceManager());
    }

    @Override
    public FirebaseInstallationIdManager provideFirebaseInstallationIdManager() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseInstallationIdManager());
    }

    @Override
    public void inject(AuthenticatorFragment fragment) {
      // The helper's return value is ignored here; the fields are set on the passed object itself.
      injectAuthenticatorFragment(fragment);
    }

    @Override
    public void inject(LeakedPasswordsFragment fragment) {
    }

    @Override
    public void inject(AddViaQrFragment fragment) {
      // The only inject path that reads the memoized camera permission manager.
      injectAddViaQrFragment(fragment);
    }

    @Override
    public void inject(QRCodeFragment fragment) {
    }

    @Override
    public void inject(ServicesSearchFragment fragment) {
    }

    @Override
    public void inject(AddManuallyFragment fragment) {
      injectAddManuallyFragment(fragment);
    }

    @Override
    public void inject(SelectIconFragment fragment) {
      injectSelectIconFragment(fragment);
    }

    @Override
    public void inject(EditCodeFragment fragment) {
      injectEditCodeFragment(fragment);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    @Override
    public void inject(PremiumFragment fragment) {
      injectPremiumFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(OneTimeOfferFragment fragment) {
      injectOneTimeOfferFragment(fragment);
    }

    @Override
    public void inject(EnterPasswordFragment dialogFragment) {
      injectEnterPasswordFragment(dialogFragment);
    }

    @Override
    public void inject(CreatePasswordFragment fragment) {
      injectCreatePasswordFragment(fragment);
    }

    @Override
    public void inject(LeakReportFragment fragment) {
    }

    @Override
    public void inject(PasswordParametersFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(Guides2faFragment fragment) {
      injectGuides2faFragment(fragment);
    }

    @Override
    public void inject(SecurityFragment fragment) {
      injectSecurityFragment(fragment);
    }

    @Override
    public void inject(BackupFragment fragment) {
      injectBackupFragment(fragment);
    }

    @Override
    public void inject(ManageSubFragment fragment) {
    }

    @Override
    public void inject(SubscriptionsFragment fragment) {
    }

    @Override
    public void inject(SynchronizationFragment fragment) {
      injectSynchronizationFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(PasswordManagerFragment fragment) {
      injectPasswordManagerFragment(fragment);
    }

    @Override
    public void inject(PasswordManagerEditFragment fragment) {
      injectPasswordManagerEditFragment(fragment);
    }

    @Override
    public void inject(AddPasswordFragment fragment) {
      injectAddPasswordFragment(fragment);
    }

    @Override
    public void inject(CloseBottomSheetFragment fragment) {
      injectCloseBottomSheetFragment(fragment);
    }

    @Override
    public void inject(WhatIsNewBottomSheetFragment fragment) {
    }

    @Override
    public void inject(AppRatingBottomSheet fragment) {
      injectAppRatingBottomSheet(fragment);
    }

    @Override
    public void inject(TransferCodesFragment fragment) {
    }

    @Override
    public void inject(MoveCodesFragment fragment) {
      injectMoveCodesFragment(fragment);
    }

    @Override
    public void inject(ViewPasswordDetailsFragment fragment) {
      // The only helper that receives a freshly created object instead of one fetched from the
      // ActivityComponent or a memoized provider.
      injectViewPasswordDetailsFragment(fragment);
    }

    /**
     * Sets seven fields in order, each fetched from the ActivityComponent at injection time. If
     * any fetch returns null, a NullPointerException stops the sequence: the fields before it stay
     * set and the fields after it stay unset.
     */
    private AuthenticatorFragment injectAuthenticatorFragment(AuthenticatorFragment instance) {
      AuthenticatorFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      AuthenticatorFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
      // provideBackupsManager and provideEnforcedPasswordLockManager are not exposed by any
      // provide method in this class, so here they reach fragments only through injection.
      AuthenticatorFragment_MembersInjector.injectSettingsBackupsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBackupsManager()));
      AuthenticatorFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      AuthenticatorFragment_MembersInjector.injectSnackbarHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper()));
      AuthenticatorFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideGson()));
      AuthenticatorFragment_MembersInjector.injectEnforcedPasswordLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideEnforcedPasswordLockManager()));
      return instance;
    }

    /**
     * The camera permission manager comes from the memoized provider, so the first call here may
     * trigger construction of both the Fragment and the manager. The other five fields are
     * pass-throughs.
     */
    private AddViaQrFragment injectAddViaQrFragment(AddViaQrFragment instance) {
      AddViaQrFragment_MembersInjector.injectCameraPermissionManager(instance, providePermissionManagerProvider.get());
      AddViaQrFragment_MembersInjector.injectCoroutineDispatchers(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers()));
      AddViaQrFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      // The ReviewAppManager field is filled from provideAppReviewManager, another dependency that
      // this class offers only through injection.
      AddViaQrFragment_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      AddViaQrFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
      AddViaQrFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      return instance;
    }

    /**
     * Three pass-through fields using the same fetch-then-check pattern as the helpers above.
     */
    private AddManuallyFragment injectAddManuallyFragment(AddManuallyFragment instance) {
      AddManuallyFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      AddManuallyFragment_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      AddManuallyFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      return instance;
    }

    /**
     * A single pass-through field. A null PreferencesManager throws before anything is set.
     */
    private SelectIconFragment injectSelectIconFragment(SelectIconFragment instance) {
      SelectIconFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * A single pass-through field, taken from the same ActivityComponent method that
     * provideSnackBarHelper() uses.
     */
    private EditCodeFragment injectEditCodeFragment(EditCodeFragment instance) {
      EditCodeFragment_MembersInjector.injectSnackbarHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper()));
      return instance;
    }

    /**
     * Sets three fields. ServicesManager and the installation id manager come from the same
     * ActivityComponent methods that the public provide methods call.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      OnboardingFragment_MembersInjector.injectServicesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideServiceManager()));
      OnboardingFragment_MembersInjector.injectFirebaseInstallationIdManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseInstallationIdManager()));
      return instance;
    }

    /**
     * Two pass-through fields. PreferencesManager is set first, so a null ServicesManager leaves
     * only that first field set.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      PremiumFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      PremiumFragment_MembersInjector.injectServicesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideServiceManager()));
      return instance;
    }

    /**
     * The backups manager here comes from provideBackupsManager, as it does for
     * AuthenticatorFragment, EnterPasswordFragment and SynchronizationFragment.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      LoginFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      LoginFragment_MembersInjector.injectSettingsBackupsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBackupsManager()));
      LoginFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      return instance;
    }

    /**
     * Sets DialogHelper before PreferencesManager, so a null DialogHelper leaves both fields
     * unset.
     */
    private OneTimeOfferFragment injectOneTimeOfferFragment(OneTimeOfferFragment instance) {
      OneTimeOfferFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      OneTimeOfferFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * The biometric manager is set first, from the memoized provider, so repeated injections and
     * provideBiometricAuthManager() share one instance. The remaining three fields come from the
     * ActivityComponent.
     */
    private EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
      EnterPasswordFragment_MembersInjector.injectBiometricAuthManager(instance, provideBiometricAuthManagerProvider.get());
      EnterPasswordFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      EnterPasswordFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      EnterPasswordFragment_MembersInjector.injectSettingsBackupsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBackupsManager()));
      return instance;
    }

    /**
     * Two pass-through fields, with no memoized or per-call objects involved.
     */
    private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
      CreatePasswordFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      CreatePasswordFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      return instance;
    }

    /**
     * Six pass-through fields, the most after AuthenticatorFragment. BillingAppManager is read
     * through providePurchaseManager.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      SettingsFragment_MembersInjector.injectBillingAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePurchaseManager()));
      SettingsFragment_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      SettingsFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      SettingsFragment_MembersInjector.injectSnackBarHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper()));
      SettingsFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
      return instance;
    }

    /**
     * A single pass-through field, PreferencesManager.
     */
    private Guides2faFragment injectGuides2faFragment(Guides2faFragment instance) {
      Guides2faFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * Two pass-through fields. PreferencesManager is set before SnackBarHelper.
     */
    private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
      SecurityFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      SecurityFragment_MembersInjector.injectSnackBarHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper()));
      return instance;
    }

    /**
     * Two pass-through fields. PreferencesManager is set before DialogHelper.
     */
    private BackupFragment injectBackupFragment(BackupFragment instance) {
      BackupFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      BackupFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      return instance;
    }

    /**
     * Three pass-through fields. The sign-in manager is set first, then preferences, then the
     * backups manager.
     */
    private SynchronizationFragment injectSynchronizationFragment(SynchronizationFragment instance) {
      SynchronizationFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      SynchronizationFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      SynchronizationFragment_MembersInjector.injectSettingsBackupsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBackupsManager()));
      return instance;
    }

    /**
     * Two pass-through fields. The sign-in manager is set before PreferencesManager.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      ChangePasswordFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * Three pass-through fields, in the order preferences, sign-in manager, dialog helper.
     */
    private PasswordManagerFragment injectPasswordManagerFragment(PasswordManagerFragment instance) {
      PasswordManagerFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      PasswordManagerFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      PasswordManagerFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      return instance;
    }

    /**
     * A single pass-through field holding the snackbar helper.
     */
    private PasswordManagerEditFragment injectPasswordManagerEditFragment(
        PasswordManagerEditFragment instance) {
      PasswordManagerEditFragment_MembersInjector.injectSnackbarHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSnackBarHelper()));
      return instance;
    }

    /**
     * Three pass-through fields, including the review manager, which this class offers only
     * through injection.
     */
    private AddPasswordFragment injectAddPasswordFragment(AddPasswordFragment instance) {
      AddPasswordFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      AddPasswordFragment_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      AddPasswordFragment_MembersInjector.injectSignInDriveManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideSignInDriveManager()));
      return instance;
    }

    /**
     * A single pass-through field, AdsManager, taken from the same ActivityComponent method that
     * provideAdsManager() uses.
     */
    private CloseBottomSheetFragment injectCloseBottomSheetFragment(
        CloseBottomSheetFragment instance) {
      CloseBottomSheetFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
      return instance;
    }

    /**
     * Two pass-through fields. The review manager is set before PreferencesManager.
     */
    private AppRatingBottomSheet injectAppRatingBottomSheet(AppRatingBottomSheet instance) {
      AppRatingBottomSheet_MembersInjector.injectReviewAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAppReviewManager()));
      AppRatingBottomSheet_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * A single pass-through field, DialogHelper.
     */
    private MoveCodesFragment injectMoveCodesFragment(MoveCodesFragment instance) {
      MoveCodesFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
      return instance;
    }

    /**
     * Builds a new LeakedDataManager before setting the field, so two injections give two
     * different managers even within one component. PreferencesManager follows as a pass-through.
     */
    private ViewPasswordDetailsFragment injectViewPasswordDetailsFragment(
        ViewPasswordDetailsFragment instance) {
      ViewPasswordDetailsFragment_MembersInjector.injectLeakedDataManager(instance, leakedDataManager());
      ViewPasswordDetailsFragment_MembersInjector.injectPreferencesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePreferencesManager()));
      return instance;
    }

    /**
     * Adapts ActivityComponent.provideCoroutineDispatchers to the Provider interface so it can
     * feed the permission manager factory. It keeps no cached value, so every get() asks the
     * component again and throws NullPointerException on a null result.
     */
    private static final class ProvideCoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
      /**
       * Set once in the constructor, and the same component that FragmentComponentImpl receives.
       */
      private final ActivityComponent activityComponent;

      ProvideCoroutineDispatchersProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideCoroutineDispatchers());
      }
    }
  }
}
