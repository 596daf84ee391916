/*
 * Supplies most app-wide service objects to the Dagger graph, mostly as @Singleton instances built
 * by plain constructor calls. Dagger resolves each provider's parameters first, so chains form on
 * their own: ObjectToStringConverter feeds TOTPQRParser, which feeds OneTimePasswordManager, and
 * SettingsBackupsManager, built from both database providers and the cloud manager, is then reused
 * by BackupRepository. The login group works the same way, since SubscriptionsHelper needs the
 * LoginManager singleton, which in turn needs LoginRepository and LoginDeviceIdManager.
 */
package com.miterio.authenticator.di.modules

import android.content.Context

import com.google.gson.Gson
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.billing.listener.BillingUpdateListenersManager
import com.miterio.authenticator.billingimpl.BillingClientLifecycle
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.DBProvider
import com.miterio.authenticator.daopasswords.DBPasswordsProvider
import com.miterio.authenticator.login.LoginDeviceIdManager
import com.miterio.authenticator.login.LoginManager
import com.miterio.authenticator.login.LoginRepository
import com.miterio.authenticator.login.SubscriptionsHelper
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa.Guides2faManager
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository.TransferCodesRepository
import com.miterio.authenticator.utils.LeakedDataManager
import com.miterio.authenticator.utils.NotifyManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.utils.TimerManager
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.utils.totp.TOTPQRParser
import com.miterio.authenticator.utils.workmanager.WorkerManager
import com.lannorex.authenticator.drive.CloudServiceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideOneTimePasswordProvider(totpQRParser: TOTPQRParser): OneTimePasswordManager {
        // The parser is the singleton from provideTOTPQRParser, so all one-time-password work
        // shares one parser instance.
        return OneTimePasswordManager(totpQRParser)
    }

    @Provides
    @Singleton
    fun provideCoroutineDispatchers(): CoroutineDispatchers {
        // Maps the four roles onto the kotlinx.coroutines dispatchers, with computation backed by
        // Dispatchers.Default; the result is a singleton, so every class injecting
        // CoroutineDispatchers receives this same mapping.
        return CoroutineDispatchers(
            main = Dispatchers.Main,
            io = Dispatchers.IO,
            computation = Dispatchers.Default,
            unconfined = Dispatchers.Unconfined
        )
    }

    @Provides
    @Singleton
    fun provideTimerManager(coroutineDispatchers: CoroutineDispatchers): TimerManager {
        return TimerManager(coroutineDispatchers)
    }

    @Provides
    @Singleton
    fun provideTOTPQRParser(objectToStringConverter: ObjectToStringConverter): TOTPQRParser {
        return TOTPQRParser(objectToStringConverter)
    }

    /**
     * The same core.utils.ResourceProvider type that CoreModule provides, built here as a second
     * instance.
     */
    @Provides
    @Singleton
    fun provideResourceProvider(context: Context): ResourceProvider {
        return ResourceProvider(context)
    }

    @Provides
    @Singleton
    fun provideSettingsBackupsManager(
        preferencesManager: PreferencesManager,
        dbPasswordsProvider: DBPasswordsProvider,
        dbCodesProvider: DBProvider,
        fileManager: FileManager,
        cloudServiceManager: CloudServiceManager,
        appDispatchers: CoroutineDispatchers,
        context: Context,
        gson: Gson,
        objectToStringConverter: ObjectToStringConverter
    ): SettingsBackupsManager {
        // Named arguments let this call order its values differently from the provider signature
        // without mismatching them. dbCodesProvider receives the DBProvider singleton and
        // dbPasswordsProvider receives the DBPasswordsProvider singleton, both built in
        // RoomModule. cloudServiceManager is the CloudServiceManagerImpl instance bound in
        // CloudServiceModule.
        return SettingsBackupsManager(
            cloudServiceManager = cloudServiceManager,
            dbPasswordsProvider = dbPasswordsProvider,
            preferencesManager = preferencesManager,
            appDispatchers = appDispatchers,
            dbCodesProvider = dbCodesProvider,
            fileManager = fileManager,
            context = context,
            gson = gson,
            objectToStringConverter = objectToStringConverter
        )
    }

    @Provides
    @Singleton
    fun provideFileManager(
        context: Context
    ): FileManager {
        // One FileManager is shared, so SettingsBackupsManager, CloudServiceManagerImpl and
        // CodesRepository all get this same instance.
        return FileManager(context)
    }

    fun provideLeakedDataManager(
        coroutineDispatchers: CoroutineDispatchers
    ): LeakedDataManager {
        return LeakedDataManager(coroutineDispatchers)
    }

//region Login + Pro
    @Provides
    @Singleton
    fun provideLoginManager(
        coroutineDispatchers: CoroutineDispatchers,
        preferencesManager: PreferencesManager,
        loginRepository: LoginRepository,
        loginDeviceIdManager: LoginDeviceIdManager,
        context: Context,
        billingClientLifecycle: BillingClientLifecycle,
        deletionSnackBarManager: DeletionSnackBarManager
    ): LoginManager {
        // The injected LoginDeviceIdManager is passed under the name deviceIdManager.
        // DeletionSnackBarManager comes from provideDeletionSnackBarManager below.
        return LoginManager(
            coroutineDispatchers = coroutineDispatchers,
            preferencesManager = preferencesManager,
            loginRepository = loginRepository,
            context = context,
            billingClientLifecycle = billingClientLifecycle,
            deviceIdManager = loginDeviceIdManager,
            deletionSnackBarManager = deletionSnackBarManager
        )
    }

    @Provides
    @Singleton
    fun provideLoginDeviceIdManager(
        preferencesManager: PreferencesManager,
        context: Context
    ): LoginDeviceIdManager {
        // Arguments are positional, so they must stay in the constructor's order:
        // PreferencesManager first, then Context.
        return LoginDeviceIdManager(preferencesManager, context)
    }

    @Provides
    @Singleton
    fun providesSubscriptionsHelper(
        billingUpdateListenersManager: BillingUpdateListenersManager,
        loginManager: LoginManager,
        preferencesManager: PreferencesManager,
        billingClientLifecycle: BillingClientLifecycle,
        coroutineDispatchers: CoroutineDispatchers,
        context: Context
    ): SubscriptionsHelper {
        // Because loginManager is a parameter, Dagger builds the LoginManager singleton and
        // everything it needs before this helper.
        return SubscriptionsHelper(
            billingUpdateListenersManager = billingUpdateListenersManager,
            loginManager = loginManager,
            preferencesManager = preferencesManager,
            billingClientLifecycle = billingClientLifecycle,
            coroutineDispatchers = coroutineDispatchers,
            context = context
        )
    }
//endregion Login + Pro

    fun provideGuides2faManager(
        coroutineDispatchers: CoroutineDispatchers
    ): Guides2faManager {
        return Guides2faManager(coroutineDispatchers)
    }

    @Provides
    @Singleton
    fun provideNotificationManager(context: Context): NotifyManager {
        // Dagger keys the binding by the NotifyManager return type, not by the method name that
        // mentions notifications.
        return NotifyManager(context)
    }

    @Provides
    @Singleton
    fun provideWorkerManager(
        context: Context
    ): WorkerManager {
        return WorkerManager(context)
    }

    @Provides
    @Singleton
    fun provideBackupsRepository(
        preferencesManager: PreferencesManager,
        settingsBackupsManager: SettingsBackupsManager,
        dbPasswordsProvider: DBPasswordsProvider,
        dbCodesProvider: DBProvider,
    ): BackupRepository {
        // SettingsBackupsManager is itself built from the same two database providers, so
        // BackupRepository reaches each database both directly and through the backups manager,
        // via the same singleton instances.
        return BackupRepository(
            preferencesManager = preferencesManager,
            settingsBackupsManager = settingsBackupsManager,
            dbPasswordsProvider = dbPasswordsProvider,
            dbCodesProvider = dbCodesProvider
        )
    }

    @Provides
    @Singleton
    fun provideLoginRepository(
        coroutineDispatchers: CoroutineDispatchers,
    ): LoginRepository {
        return LoginRepository(
            coroutineDispatchers
        )
    }

    @Provides
    @Singleton
    fun provideDeletionSnackBarManager(
        dispatchers: CoroutineDispatchers,
        resourceProvider: ResourceProvider,
        preferencesManager: PreferencesManager,
    ): DeletionSnackBarManager {
        // Positional arguments must match the constructor order: dispatchers, then
        // resourceProvider, then preferencesManager.
        return DeletionSnackBarManager(
            dispatchers,
            resourceProvider,
            preferencesManager
        )
    }

    @Provides
    @Singleton
    fun provideTransferCodesRepository(resourceProvider: ResourceProvider): TransferCodesRepository {
        return TransferCodesRepository(resourceProvider = resourceProvider)
    }
}
