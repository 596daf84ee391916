// Stand-in for play-services-auth's GoogleSignInOptions: which scopes (and ID token / e-mail) the
// sign-in asks for.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.Scope

class GoogleSignInOptions private constructor(
    val scopes: Set<Scope>,
    val serverClientId: String?,
    val isEmailRequested: Boolean,
) {
    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()
        private var serverClientId = options.serverClientId
        private var emailRequested = options.isEmailRequested

        /**
         * This only sets a flag, unlike the real builder, which also adds the email scope to the
         * requested scopes.
         */
        fun requestEmail(): Builder = apply { emailRequested = true }

        fun requestIdToken(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun requestScopes(scope: Scope, vararg scopes: Scope): Builder = apply {
            this.scopes.add(scope)
            this.scopes.addAll(scopes)
        }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(scopes.toSet(), serverClientId, emailRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(setOf(Scope("profile"), Scope("openid")), null, false)
    }
}
