/*
 * Wires the cloud backup and sign-in services. The two interface bindings simply return their
 * implementation objects, which are themselves @Singleton, so a request for CloudServiceManager
 * and a request for CloudServiceManagerImpl get the same instance. SignInDriveManagerImpl is built
 * once and shared, both as SignInDriveManager and inside CloudServiceManagerImpl, and building it
 * first pulls in the AdsManager graph.
 */
package com.miterio.authenticator.di.modules

import android.content.Context

import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.lannorex.authenticator.drive.CloudServiceManager
import com.lannorex.authenticator.drive.SignInDriveManager
import com.lannorex.authenticator.driveimpl.CloudServiceManagerImpl
import com.lannorex.authenticator.driveimpl.SignInDriveManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CloudServiceModule {

    @Provides
    @Singleton
    fun provideCloudServiceManager(
        cloudServiceManagerImpl: CloudServiceManagerImpl
    ): CloudServiceManager {
        return cloudServiceManagerImpl
    }

    @Provides
    @Singleton
    fun provideSignInDriveManager(
        signInDriveManagerImpl: SignInDriveManagerImpl
    ): SignInDriveManager {
        return signInDriveManagerImpl
    }

    @Provides
    @Singleton
    fun provideCloudServiceManagerImpl(
        context: Context,
        fileManager: FileManager,
        preferencesManager: PreferencesManager,
        dispatchers: CoroutineDispatchers,
        resourceProvider: ResourceProvider,

        signInDriveManagerImpl: SignInDriveManagerImpl
    ): CloudServiceManagerImpl {
        // Takes the concrete SignInDriveManagerImpl, not the SignInDriveManager interface. Both
        // resolve to the same singleton, so whatever this manager does through it acts on the
        // object that SignInDriveManager callers use.
        return CloudServiceManagerImpl(
            context = context,
            resourceProvider = resourceProvider,
            preferencesManager = preferencesManager,
            dispatchers = dispatchers,
            fileManager = fileManager,
            signInDriveManagerImpl = signInDriveManagerImpl
        )
    }

    @Provides
    @Singleton
    fun provideSignInDriveManagerImpl(
        context: Context,
        adsManager: AdsManager
    ): SignInDriveManagerImpl {
        // Needs AdsManager, so the ad helpers and billing listener manager from AdsModule are
        // created before this object.
        return SignInDriveManagerImpl(
            context = context,
            adsManager = adsManager
        )
    }
}
