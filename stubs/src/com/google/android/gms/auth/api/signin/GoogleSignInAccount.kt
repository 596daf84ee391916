// Stand-in for play-services-auth's GoogleSignInAccount: the local account signed in through the
// Google Sign-In stand-in. Its ID token is "google-id-token:<email>", which the login stand-in
// server accepts as a Google bearer.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import com.google.android.gms.common.api.Scope

class GoogleSignInAccount internal constructor(
    val email: String,
    val grantedScopes: Set<Scope>,
) {
    val idToken: String get() = "google-id-token:$email"

    val account: Account? get() = Account(email, GoogleSignIn.ACCOUNT_TYPE)

    override fun toString(): String = "GoogleSignInAccount(email=$email)"
}
