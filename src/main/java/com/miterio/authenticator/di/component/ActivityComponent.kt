/*
 * Dagger component for an activity's object graph. It sits on top of AppComponent and uses
 * ActivityModule. Its provision methods re-export application bindings and add activity-level
 * ones, so that FragmentComponent can request them. A dependent component sees only what its
 * dependency declares, not that dependency's modules. The generated builder needs an AppComponent
 * instance, and inject(MainActivity) fills the activity's @Inject members.
 */
package com.miterio.authenticator.di.component

import android.app.Activity

import com.google.gson.Gson
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl
import com.miterio.authenticator.core.di.scopes.ActivityScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.di.modules.activityscope.ActivityModule
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.login.SubscriptionsHelper
import com.miterio.authenticator.managers.AppVersionerManager
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.managers.EnforcedPasswordLockManager
import com.miterio.authenticator.managers.FirebaseInstallationIdManager
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.utils.DialogHelper
import com.miterio.authenticator.utils.workmanager.WorkerManager
import com.lannorex.authenticator.drive.CloudServiceManager
import com.lannorex.authenticator.drive.SignInDriveManager
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ActivityModule::class]
)

interface ActivityComponent {

    fun provideAdOpenHelper(): AdOpenHelper

    fun provideAdsManager(): AdsManager

    fun provideAdBannerHelper(): AdBannerHelper

    fun provideAdNativeHelper(): AdNativeHelper

    fun provideAdInterstitialHelper(): AdInterstitialHelper

    /**
     * AppComponent does not expose Activity, so this binding comes from ActivityModule. Exporting
     * it lets fragment-scope bindings use the host activity.
     */
    fun provideActivity(): Activity

    fun providePreferencesManager(): PreferencesManager

    fun provideSnackBarHelper(): SnackBarHelper

    fun provideGson(): Gson

    fun provideDeletionSnackBarManager(): DeletionSnackBarManager

    fun provideEnforcedPasswordLockManager(): EnforcedPasswordLockManager

    fun provideAppReviewManager(): ReviewAppManager

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    fun provideCloudServiceManager(): CloudServiceManager
    /**
     * The interface and the implementation are exported as separate types. Dagger matches by
     * return type, so a consumer injecting the Impl type relies on this method rather than the
     * interface one.
     */
    fun provideCloudServiceManagerImpl(): CloudServiceManagerImpl

    fun provideSignInDriveManager(): SignInDriveManager
    fun provideSignInDriveManagerImpl(): SignInDriveManagerImpl

    fun provideBackupsManager(): SettingsBackupsManager

    fun provideAppVersionerManager(): AppVersionerManager

    fun provideDialogHelper(): DialogHelper

    fun provideWorkerManager(): WorkerManager

    fun providePurchaseManager(): BillingAppManager

    fun provideBillingAppManager(): BillingAppManagerImpl

    fun provideServiceManager(): ServicesManager

    fun provideSubscriptionsHelper(): SubscriptionsHelper

    fun provideFirebaseInstallationIdManager(): FirebaseInstallationIdManager
    fun inject(mainActivity: MainActivity)
}
