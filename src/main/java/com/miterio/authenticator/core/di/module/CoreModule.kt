/*
 * Dagger module that builds app-wide singletons from the Application passed in. It supplies the
 * application Context, which ResourceProvider and PreferencesManager are built on, and one Gson
 * that feeds ObjectToStringConverter. PreferencesManager also takes that converter. Dagger
 * resolves the parameters, so the order of the providers here does not matter.
 */
package com.miterio.authenticator.core.di.module

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CoreModule(
    private val application: Application
) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Hands out the application context rather than the Application, so holders are not tied
        // to any single activity.
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideResourceProvider(context: Context): ResourceProvider {
        return ResourceProvider(context)
    }

    @Provides
    @Singleton
    fun providePreferencesManager(
        context: Context,
        objectToStringConverter: ObjectToStringConverter
    ): PreferencesManager {
        return PreferencesManager(context, objectToStringConverter)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideObjectToStringConverter(
        gson: Gson
    ): ObjectToStringConverter {
        return ObjectToStringConverter(gson)
    }
}
