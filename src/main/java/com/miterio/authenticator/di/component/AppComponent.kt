/*
 * Root Dagger graph for the application, assembled from the eight modules in the annotation and
 * built without dependencies. Its @Singleton bindings live as long as the one component instance.
 * These provision methods are the only part of this graph that ActivityComponent can see through
 * its dependency. A type bound in these modules but not listed here cannot be injected at activity
 * or fragment scope that way.
 */
package com.miterio.authenticator.di.component

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.miterio.authenticator.Application
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.adsimpl.helpers.AdBannerHelper
import com.miterio.authenticator.adsimpl.helpers.AdInterstitialHelper
import com.miterio.authenticator.adsimpl.helpers.AdNativeHelper
import com.miterio.authenticator.adsimpl.helpers.AdOpenHelper
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.billingimpl.BillingAppManagerImpl
import com.miterio.authenticator.billingimpl.di.BillingModuleImpl
import com.miterio.authenticator.core.di.module.CoreModule
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.dao.DBProvider
import com.miterio.authenticator.daopasswords.DBPasswordsProvider
import com.miterio.authenticator.di.modules.AdsModule
import com.miterio.authenticator.di.modules.AppModule
import com.miterio.authenticator.di.modules.BillingModule
import com.miterio.authenticator.di.modules.CloudServiceModule
import com.miterio.authenticator.di.modules.RoomModule
import com.miterio.authenticator.di.modules.ViewModelModule
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.login.LoginRepository
import com.miterio.authenticator.login.SubscriptionsHelper
import com.miterio.authenticator.managers.AppVersionerManager
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.managers.EnforcedPasswordLockManager
import com.miterio.authenticator.managers.FBRemoteConfigManager
import com.miterio.authenticator.managers.FirebaseInstallationIdManager
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.utils.FirebaseManager
import com.miterio.authenticator.utils.TimerManager
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.widget.AuthenticatorWidgetStateManager
import com.lannorex.authenticator.drive.CloudServiceManager
import com.lannorex.authenticator.drive.SignInDriveManager
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [CoreModule::class,
        AppModule::class,
        ViewModelModule::class,
        RoomModule::class,
        AdsModule::class,
        BillingModule::class,
        BillingModuleImpl::class,
        CloudServiceModule::class],
)


interface AppComponent {

    /**
     * Application is the app's own class from com.miterio.authenticator, not
     * android.app.Application. Members injection needs that concrete type.
     */
    fun inject(application: Application)

    fun provideRemoteConfigManager(): FBRemoteConfigManager

    fun provideContext(): Context

    fun provideFirebaseManager(): FirebaseManager

    /**
     * ActivityComponent does not re-export ViewModelProvider.Factory, so FragmentComponent cannot
     * reach this binding through its dependency chain. Only holders of this component, or bindings
     * inside the activity graph, can request it.
     */
    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun providePreferencesManager(): PreferencesManager

    fun provideEnforcedPasswordLockManager(): EnforcedPasswordLockManager

    fun provideTimerManager(): TimerManager

    /**
     * Dagger resolves provision methods by return type, so this exposes the OneTimePasswordManager
     * binding whatever the method is called. The same holds for the ad helper methods below, whose
     * names differ from ActivityComponent's for the same types.
     */
    fun provideOneTimePasswordProvider(): OneTimePasswordManager

    fun provideAuthenticatorWidgetStateManager(): AuthenticatorWidgetStateManager

    fun provideObjectToStringConverter(): ObjectToStringConverter

    fun provideGson(): Gson

    fun provideDBProvider(): DBProvider

    fun provideDBPasswordsProvider(): DBPasswordsProvider

    /**
     * Neither repository is re-exported by ActivityComponent. Activity-scope bindings can use them
     * directly, but FragmentComponent cannot request them.
     */
    fun provideLoginRepository(): LoginRepository

    fun provideCodesRepository(): CodesRepository

    fun provideServiceIconsProvider(): ServiceIconsProvider

    fun provideDeletionSnackBarManager(): DeletionSnackBarManager

    fun provideCoroutineDispatchers(): CoroutineDispatchers

    fun provideFileManager(): FileManager

    fun provideCloudServiceManager(): CloudServiceManager
    fun provideCloudServiceManagerImpl(): CloudServiceManagerImpl

    fun provideSignInDriveManager(): SignInDriveManager
    fun provideSignInDriveManagerImpl(): SignInDriveManagerImpl

    fun provideBackupsManager(): SettingsBackupsManager

    fun provideAppVersionerManager(): AppVersionerManager

    /**
     * Only this level exports BillingUpdateListenersManager; ActivityComponent does not list it.
     */
    fun provideBillingUpdateListenersManager(): BillingUpdateListenersManager

    /**
     * The modules must bind both the interface and BillingAppManagerImpl. ActivityComponent
     * re-exports them under swapped-looking names: providePurchaseManager returns the interface
     * and provideBillingAppManager returns the Impl.
     */
    fun provideBillingAppManager(): BillingAppManager

    fun provideBillingAppManagerImpl(): BillingAppManagerImpl

    fun provideServiceManager(): ServicesManager

    fun provideAdmobAdOpenHelper(): AdOpenHelper

    fun provideAdmobAdManager(): AdsManager

    fun provideAdmobBannerHelper(): AdBannerHelper

    fun provideAdNativeHelper(): AdNativeHelper

    fun provideAdmobAdInterstitialHelper(): AdInterstitialHelper

    fun provideSubscriptionsHelper(): SubscriptionsHelper

    fun provideFirebaseInstallationIdManager(): FirebaseInstallationIdManager
}
