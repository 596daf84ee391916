/*
 * Supplies the hosting Activity and a DialogHelper built from it to an activity-scoped component.
 */
package com.miterio.authenticator.di.modules.activityscope

import android.app.Activity

import com.miterio.authenticator.core.di.scopes.ActivityScope
import com.miterio.authenticator.utils.DialogHelper

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    /**
     * Takes the Activity from provideActivity, so the helper wraps the same instance the module
     * was built with.
     */
    @ActivityScope
    @Provides
    fun provideDialogHelper(activity: Activity): DialogHelper {
        return DialogHelper(activity)
    }
}
