/*
 * Provides the storage layer: two database providers built from Context, repositories for codes
 * and passwords layered on them, and a Room DAO for the widget database. Each repository is given
 * its database provider, the CloudServiceManager, PreferencesManager, SettingsBackupsManager and
 * BackupRepository. BackupRepository is itself built from SettingsBackupsManager and both
 * providers, so the repositories reach the same singleton objects both directly and through it.
 */
package com.miterio.authenticator.di.modules

import android.content.Context

import androidx.room.Room

import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.dao.DBProvider
import com.miterio.authenticator.daopasswords.DBPasswordsProvider
import com.miterio.authenticator.daopasswords.PasswordsRepository
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.BackupRepository
import com.miterio.authenticator.widget.dao.WidgetDao
import com.miterio.authenticator.widget.dao.WidgetDatabase
import com.lannorex.authenticator.drive.CloudServiceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideRepository(
        context: Context,
        dpDBProvider: DBProvider,
        cloudServiceManager: CloudServiceManager,
        fileManager: FileManager,
        preferencesManager: PreferencesManager,
        settingsBackupsManager: SettingsBackupsManager,
        backupRepository: BackupRepository
    ): CodesRepository {
        // The parameter dpDBProvider is forwarded as dbProvider and is the DBProvider singleton
        // from provideDBProvider.
        return CodesRepository(
            context = context,
            dbProvider = dpDBProvider,
            cloudServiceManager = cloudServiceManager,
            fileManager = fileManager,
            preferencesManager = preferencesManager,
            settingsBackupsManager = settingsBackupsManager,
            backupRepository = backupRepository
        )
    }

    @Provides
    @Singleton
    fun provideDBProvider(
        context: Context
    ): DBProvider {
        return DBProvider(
            context = context
        )
    }

    @Provides
    @Singleton
    fun providePasswordsRepository(
        provider: DBPasswordsProvider,
        googleDriveSyncManager: CloudServiceManager,
        preferencesManager: PreferencesManager,
        settingsBackupsManager: SettingsBackupsManager,
        backupRepository: BackupRepository
    ): PasswordsRepository {
        // googleDriveSyncManager is simply the CloudServiceManager binding.
        return PasswordsRepository(
            dbProvider = provider,
            googleDriveSyncManager = googleDriveSyncManager,
            preferencesManager = preferencesManager,
            settingsBackupsManager = settingsBackupsManager,
            backupRepository = backupRepository
        )
    }

    @Provides
    @Singleton
    fun provideDBPasswordsProvider(
        context: Context
    ): DBPasswordsProvider {
        return DBPasswordsProvider(
            context = context
        )
    }

    @Provides
    @Singleton
    fun provideWidgetDao(
        context: Context
    ): WidgetDao {
        // Locks on the module instance while building, so concurrent calls on the same module are
        // serialized. @Singleton already limits the build to once per component.
        return synchronized(this) {
            // Room uses widget_database as the database file name in the app's database directory,
            // so changing it would open a different, empty file. Only the DAO is returned, so
            // nothing in this module keeps the WidgetDatabase object itself.
            Room.databaseBuilder(
                context,
                WidgetDatabase::class.java,
                "widget_database"
            ).build().widgetDao()
        }
    }
}
