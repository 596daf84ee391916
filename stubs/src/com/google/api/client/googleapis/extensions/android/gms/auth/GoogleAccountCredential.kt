// Stand-in for google-api-client-android's GoogleAccountCredential: authorizes Google API requests
// for the selected account. The token comes from the Google Sign-In stand-in's local account (a
// bearer "ya29.stand-in.<account>"), put on every request as "Authorization: Bearer ...". When the
// selected account is not the signed-in one, the request fails with UserRecoverableAuthIOException,
// whose intent signs it in.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.api.client.http.HttpExecuteInterceptor
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer

class GoogleAccountCredential private constructor(
    private val context: Context,
    val scope: String,
) : HttpRequestInitializer {

    var selectedAccount: Account? = null

    val selectedAccountName: String? get() = selectedAccount?.name

    /**
     * The bearer token of the selected account; throws UserRecoverableAuthIOException when that
     * account is not signed in.
     */
    fun getToken(): String {
        val name = selectedAccountName
        val signedIn = GoogleSignIn.getLastSignedInAccount(context)
        if (name == null || signedIn == null || !signedIn.email.equals(name, ignoreCase = true)) {
            val signIn = Intent(context, SignInHubActivity::class.java)
                .setAction(SignInHubActivity.ACTION_SIGN_IN)
                .putExtra(SignInHubActivity.EXTRA_SCOPES, scope.removePrefix("oauth2:").split(' ').toTypedArray())
            if (name != null) signIn.putExtra(SignInHubActivity.EXTRA_ACCOUNT_EMAIL, name)
            throw UserRecoverableAuthIOException("NeedPermission", signIn)
        }
        val encoded = Base64.encodeToString(
            signedIn.email.lowercase().toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
        )
        return "ya29.stand-in.$encoded"
    }

    override fun initialize(request: HttpRequest) {
        request.setInterceptor(HttpExecuteInterceptor { executing ->
            executing.headers.setAuthorization("Bearer " + getToken())
        })
    }

    companion object {
        @JvmStatic
        fun usingOAuth2(context: Context, scopes: Collection<String>): GoogleAccountCredential {
            require(scopes.isNotEmpty()) { "scopes must not be empty" }
            return GoogleAccountCredential(context.applicationContext ?: context, "oauth2:" + scopes.joinToString(" "))
        }
    }
}
