/*
 * Dagger component for fragment-level injection, the innermost of three layers: AppComponent feeds
 * ActivityComponent, which feeds this component together with FragmentModule. Building it needs an
 * ActivityComponent instance, and only that component's provision methods are visible here.
 * Anything a fragment injects must therefore be re-exported by ActivityComponent, bound in
 * FragmentModule, or have an @Inject constructor. Each inject overload fills the @Inject members
 * of one concrete fragment or bottom-sheet class.
 */
package com.miterio.authenticator.di.component

import com.google.gson.Gson
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.core.di.scopes.FragmentScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.managers.FirebaseInstallationIdManager
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyFragment
import com.miterio.authenticator.presentation.ui.fragments.addviaqr.AddViaQrFragment
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingBottomSheet
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorFragment
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordFragment
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.LeakedPasswordsFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.ViewPasswordDetailsFragment
import com.miterio.authenticator.presentation.ui.fragments.login.LoginFragment
import com.miterio.authenticator.presentation.ui.fragments.move.MoveCodesFragment
import com.miterio.authenticator.presentation.ui.fragments.onboarding.OnboardingFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.addpassword.AddPasswordFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.editpasswordlist.PasswordManagerEditFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordparameters.PasswordParametersFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.OneTimeOfferFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconFragment
import com.miterio.authenticator.presentation.ui.fragments.servicessearch.ServicesSearchFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.SettingsFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.changepassword.ChangePasswordFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.managesub.ManageSubFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.security.SecurityFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.subscriptions.SubscriptionsFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.synchronization.SynchronizationFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.TransferCodesFragment
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewBottomSheetFragment
import com.miterio.authenticator.utils.BiometricAuthManager
import com.miterio.authenticator.utils.DialogHelper
import com.lannorex.authenticator.drive.CloudServiceManager
import com.lannorex.authenticator.drive.SignInDriveManager
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl

import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [FragmentModule::class],
)
interface FragmentComponent {

    /**
     * ActivityComponent also exports every type in these provision methods except
     * BiometricAuthManager, so those bindings come from the activity graph. FragmentModule must
     * not bind them again, because Dagger reports a duplicate binding.
     */
    fun provideAdOpenHelper(): AdOpenHelper

    fun provideAdsManager(): AdsManager

    fun provideAdBannerHelper(): AdBannerHelper

    fun provideAdNativeHelper(): AdNativeHelper

    fun provideAdInterstitialHelper(): AdInterstitialHelper

    fun providePreferencesManager(): PreferencesManager

    fun provideSnackBarHelper(): SnackBarHelper

    fun provideGson(): Gson

    fun provideSignInDriveManager(): SignInDriveManager

    fun provideCloudServiceManager(): CloudServiceManager
    fun provideCloudServiceManagerImpl(): CloudServiceManagerImpl

    /**
     * Only the BillingAppManager interface is exposed to holders of this component. The fragments
     * below can still inject BillingAppManagerImpl, because ActivityComponent exports it.
     */
    fun providePurchaseManager(): BillingAppManager

    fun provideBiometricAuthManager(): BiometricAuthManager

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    fun provideServiceManager(): ServicesManager

    fun provideDialogHelper(): DialogHelper

    fun provideFirebaseInstallationIdManager(): FirebaseInstallationIdManager

    /**
     * Each overload injects the members of its parameter's declared class and that class's
     * supertypes, and Kotlin picks the overload by static type. A fragment class without its own
     * overload cannot be injected through this component, and a subclass passed in gets only the
     * declared type's members.
     */
    fun inject(addManuallyFragment: AddManuallyFragment)

    fun inject(addViaQrFragment: AddViaQrFragment)

    fun inject(editCodeFragment: EditCodeFragment)

    fun inject(loginFragment: LoginFragment)

    fun inject(qrCodeFragment: QRCodeFragment)

    fun inject(selectIconFragment: SelectIconFragment)

    fun inject(authenticatorFragment: AuthenticatorFragment)

    fun inject(securityFragment: SecurityFragment)

    fun inject(createPasswordFragment: CreatePasswordFragment)

    fun inject(settingsFragment: SettingsFragment)

    fun inject(premiumFragment: PremiumFragment)

    fun inject(servicesSearchFragment: ServicesSearchFragment)

    /**
     * Parameter names play no part in Dagger's matching. This overload serves
     * EnterPasswordFragment, and the OneTimeOfferFragment overload below is likewise keyed by type
     * alone.
     */
    fun inject(forgotPasswordFragment: EnterPasswordFragment)

    fun inject(passwordParametersFragment: PasswordParametersFragment)

    fun inject(leakedPasswordsFragment: LeakedPasswordsFragment)

    fun inject(backupFragment: BackupFragment)

    fun inject(premiumFragment: OneTimeOfferFragment)

    fun inject(appRatingBottomSheet: AppRatingBottomSheet)

    fun inject(changePasswordFragment: ChangePasswordFragment)

    fun inject(subscriptionsFragment: SubscriptionsFragment)

    fun inject(synchronizationFragment: SynchronizationFragment)

    fun inject(transferCodesFragment: TransferCodesFragment)

    fun inject(moveCodesFragment: MoveCodesFragment)

    fun inject(closeBottomSheetFragment: CloseBottomSheetFragment)

    fun inject(fragment: OnboardingFragment)

    fun inject(managerFragment: ManageSubFragment)

    fun inject(viewPasswordDetailsFragment: ViewPasswordDetailsFragment)

    fun inject(passwordManagerFragment: PasswordManagerFragment)

    fun inject(passwordManagerFragment: AddPasswordFragment)

    fun inject(whatIsNewFragment: WhatIsNewBottomSheetFragment)

    fun inject(passwordManagerEditFragment: PasswordManagerEditFragment)

    fun inject(leakReportFragment: LeakReportFragment)

    fun inject(guides2faFragment: Guides2faFragment)
}
