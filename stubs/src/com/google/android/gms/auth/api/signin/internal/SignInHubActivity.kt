// Stand-in for play-services-auth's sign-in screen (SignInHubActivity): there is no Google account
// service here, so it signs the local account in at once (the e-mail given in the "authAccount"
// extra, else user@example.com), with the scopes asked for, and returns it to the caller.
package com.google.android.gms.auth.api.signin.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn

class SignInHubActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getStringExtra(EXTRA_ACCOUNT_EMAIL) ?: GoogleSignIn.DEFAULT_EMAIL
        val scopes = intent.getStringArrayExtra(EXTRA_SCOPES).orEmpty()
        GoogleSignIn.store(this).signIn(email, scopes.toList())
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_ACCOUNT_EMAIL, email).putExtra(EXTRA_SCOPES, scopes),
        )
        finish()
    }

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_ACCOUNT_EMAIL = "authAccount"
        const val EXTRA_SCOPES = "scopes"
    }
}
