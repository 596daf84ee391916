/*
 * Holds an app version and release date as optional strings, both defaulting to null.
 */
package com.miterio.authenticator.core.models

data class LastUpdateRelease(
    val appVersion: String? = null,
    val releaseDate: String? = null,
)
