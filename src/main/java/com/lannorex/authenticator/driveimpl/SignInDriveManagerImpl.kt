package com.lannorex.authenticator.driveimpl

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes
import com.lannorex.authenticator.drive.SignInDriveManager
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Google sign-in with access to the app's Drive files. The signed-in account is the one that
 * CloudServiceManagerImpl uses for Drive backups, and its ID token signs the user in to the
 * app's account.
 */
@Singleton
class SignInDriveManagerImpl @Inject constructor(
    private val context: Context,
    private val adsManager: AdsManager
) : SignInDriveManager {

    private val googleSignInClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestScopes(Scope(DriveScopes.DRIVE_FILE))
            .build()
        GoogleSignIn.getClient(context, options)
    }

    override val isUserLoggedIn: Boolean
        get() = GoogleSignIn.getLastSignedInAccount(context) != null

    /**
     * Both do nothing until MainActivity subscribes.
     */
    override var showGoogleSyncDialog: () -> Unit = {}
    override var beGoneBadge: () -> Unit = {}

    override val idToken: String?
        get() = GoogleSignIn.getLastSignedInAccount(context)?.idToken

    /**
     * A result without a signed-in account (cancelled or failed) calls cancelCallback.
     */
    override fun onResult(
        result: ActivityResult,
        successCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) {
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            .addOnSuccessListener { successCallback?.invoke() }
            .addOnFailureListener { cancelCallback?.invoke() }
    }

    override fun performLogin(resultLauncher: ActivityResultLauncher<Intent>) {
        // The sign-in screen sends the app to the background and back; no open ad on that return.
        adsManager.shouldOpenAd = false
        resultLauncher.launch(googleSignInClient.signInIntent)
    }

    /**
     * Signing in again gives a fresh account with its ID token.
     */
    override fun restoreLogin(resultLauncher: ActivityResultLauncher<Intent>) {
        performLogin(resultLauncher)
    }

    override fun exitAccount() {
        googleSignInClient.signOut()
    }

    override fun subscribeShowGoogleSyncDialog(show: (() -> Unit)?) {
        showGoogleSyncDialog = show ?: {}
    }

    override fun subscribeBeGoneBadge(beGone: (() -> Unit)?) {
        beGoneBadge = beGone ?: {}
    }
}
