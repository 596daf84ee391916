// Stand-in for play-services-auth's GoogleSignInClient: signInIntent opens the sign-in stand-in's
// screen (SignInHubActivity, which signs the local account in and returns it); signOut() forgets
// the signed-in account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(
    private val context: Context,
    private val options: GoogleSignInOptions,
) {
    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .setAction(SignInHubActivity.ACTION_SIGN_IN)
            .putExtra(SignInHubActivity.EXTRA_SCOPES, options.scopes.map { it.scopeUri }.toTypedArray())

    fun signOut(): Task<Void> {
        GoogleSignIn.store(context).signOut()
        return Tasks.forResult<Void>(null)
    }
}
