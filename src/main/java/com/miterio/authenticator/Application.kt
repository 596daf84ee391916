/*
 * Builds the app's dependency graphs and starts app-wide services when the process starts. A
 * single lazily created CoreModule instance is passed to both the app component and the browser
 * component, so the two graphs share it. onCreate initializes Firebase, injects the two manager
 * fields from the app component, and then starts both managers. This class also supplies
 * WorkManager's configuration.
 */
package com.miterio.authenticator

import android.util.Log
import androidx.work.Configuration
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.auth
import com.miterio.authenticator.browser.di.BrowserComponent
import com.miterio.authenticator.browser.di.DaggerBrowserComponent
import com.miterio.authenticator.browser.di.provider.BrowserComponentProvider
import com.miterio.authenticator.core.di.module.CoreModule
import com.miterio.authenticator.di.component.AppComponent
import com.miterio.authenticator.di.component.DaggerAppComponent
import com.miterio.authenticator.di.modules.BillingModule
import com.miterio.authenticator.managers.FBRemoteConfigManager
import com.miterio.authenticator.managers.FirebaseInstallationIdManager
import javax.inject.Inject

class Application : android.app.Application(), BrowserComponentProvider, Configuration.Provider {

    @Inject
    lateinit var firebaseInstallationIdManager: FirebaseInstallationIdManager

    @Inject
    lateinit var remoteConfigManager: FBRemoteConfigManager

    private val coreModule by lazy { CoreModule(this) }
    private val billingModule by lazy { BillingModule() }
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .coreModule(coreModule)
            .billingModule(billingModule)
            .build()
    }

    override val browserComponent: BrowserComponent by lazy {
        DaggerBrowserComponent.builder().coreModule(coreModule).build()
    }

    override fun onCreate() {
        super.onCreate()
        // The default FirebaseApp is created before Firebase.auth is read, because that accessor
        // needs a default app to exist.
        FirebaseApp.initializeApp(applicationContext)
        // Initialize the Firebase Auth instance
        Firebase.auth
        // Injection has to come before the next two calls. The lateinit fields stay unset until
        // this line, and reading them earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        remoteConfigManager.init()
        firebaseInstallationIdManager.initialize()
    }

    /**
     * Gives WorkManager its configuration, with INFO as the lowest log level it emits.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }
}
