/*
 * Gets the ViewModel factory from the app's dependency graph through the fragment's activity.
 */
package com.miterio.authenticator.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.miterio.authenticator.Application

fun Fragment.getViewModelFactory(): ViewModelProvider.Factory {
    // Throws when the fragment has no activity, so call this only while attached.
    val appInstance = activity?.application as Application
    return appInstance.appComponent.provideViewModelFactory()
}

val Fragment.viewModelFactory: ViewModelProvider.Factory
    @JvmName("viewModelFactory") get() = getViewModelFactory()
