/*
 * Contract for Google sign-in through Activity Result launchers: login starts from a launcher, and
 * its ActivityResult is passed to onResult with optional success and cancel callbacks.
 */
package com.lannorex.authenticator.drive

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

interface SignInDriveManager {
    val isUserLoggedIn: Boolean
    var showGoogleSyncDialog: () -> Unit
    var beGoneBadge: () -> Unit
    /**
     * Defaults to null unless an implementation overrides it.
     */
    val idToken: String? get() = null
    fun onResult(result: ActivityResult, successCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null)
    fun performLogin(resultLauncher: ActivityResultLauncher<Intent>)
    /**
     * The default body does nothing, so overriding is optional.
     */
    fun restoreLogin(resultLauncher: ActivityResultLauncher<Intent>) {}
    fun exitAccount()
    fun subscribeShowGoogleSyncDialog(show: (() -> Unit)? = null)
    fun subscribeBeGoneBadge(beGone: (() -> Unit)? = null)
}
