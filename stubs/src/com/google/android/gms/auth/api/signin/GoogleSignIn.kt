// Stand-in for play-services-auth's GoogleSignIn (a sign-in service, not reachable here). The
// signed-in account is a local one kept in the app's SharedPreferences: signing in stores its
// e-mail (by default user@example.com) and granted scopes, signing out removes them.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {

    internal const val ACCOUNT_TYPE = "com.google"
    internal const val DEFAULT_EMAIL = "user@example.com"
    private const val SIGN_IN_CANCELLED = 12501

    /** The app's context, known from the first call that gives one; the result intent has none. */
    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = store(context).account()

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient {
        val app = context.applicationContext ?: context
        appContext = app
        return GoogleSignInClient(app, options)
    }

    /**
     * Reads the result of the sign-in screen: the account it returned (its e-mail in the
     * "authAccount" extra), which is from then on the signed-in one; or a SIGN_IN_CANCELLED failure
     * when the screen returned no account.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED, "Sign in cancelled")))
        val scopes = data.getStringArrayExtra(SignInHubActivity.EXTRA_SCOPES).orEmpty().toList()
        appContext?.let { AccountStore(it).signIn(email, scopes) }
        return Tasks.forResult(GoogleSignInAccount(email, scopes.map { Scope(it) }.toSet()))
    }

    internal fun store(context: Context): AccountStore {
        val app = context.applicationContext ?: context
        appContext = app
        return AccountStore(app)
    }

    internal class AccountStore(context: Context) {
        private val preferences = context.getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE)

        fun account(): GoogleSignInAccount? {
            val email = preferences.getString(KEY_EMAIL, null) ?: return null
            val scopes = preferences.getStringSet(KEY_SCOPES, emptySet()).orEmpty().map { Scope(it) }.toSet()
            return GoogleSignInAccount(email, scopes)
        }

        fun signIn(email: String, scopes: Collection<String>) {
            preferences.edit().putString(KEY_EMAIL, email).putStringSet(KEY_SCOPES, scopes.toSet()).commit()
        }

        fun signOut() {
            preferences.edit().clear().commit()
        }

        private companion object {
            const val KEY_EMAIL = "email"
            const val KEY_SCOPES = "scopes"
        }
    }
}
