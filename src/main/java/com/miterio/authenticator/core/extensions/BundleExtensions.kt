/*
 * Reads typed Serializable or Parcelable values from a possibly null Bundle, and a null Bundle
 * yields null. From Android 13 (TIRAMISU) on it uses the class-taking getters. Below that it uses
 * the older untyped getters with an as? cast.
 */
package com.miterio.authenticator.core.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

fun <T : Serializable> Bundle?.getSerializableCompat(
    key: String?,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getSerializable(key) as? T
    }
}

fun <T : Parcelable> Bundle?.getParcelableCompat(
    key: String?,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getParcelable<Parcelable>(key) as? T
    }
}
