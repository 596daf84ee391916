/*
 * Gives the device model, read fresh on each get, and the platform name.
 */
package com.miterio.authenticator.login.netwok

import android.os.Build

internal object LoginServiceConstants {
    val deviceName: String
        get() = Build.MODEL
    const val platform = "android"
}
