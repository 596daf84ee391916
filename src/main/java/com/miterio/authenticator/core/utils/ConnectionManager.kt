/*
 * Exposes the Context hasInternet extension as an injectable singleton, so callers need no Context
 * of their own.
 */
package com.miterio.authenticator.core.utils

import android.content.Context
import com.miterio.authenticator.core.extensions.hasInternet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionManager @Inject constructor(
    private val context: Context
) {

    fun hasInternet() = context.hasInternet()
}
