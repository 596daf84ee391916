package com.miterio.authenticator.browser.browser.ext

import java.net.MalformedURLException
import java.net.URL

/**
 * Returns the input unchanged when URL rejects it, for example a string without a scheme.
 */
fun String.tryGetHostFromUrl(): String {
    return try {
        URL(this).host
    } catch (e: MalformedURLException) {
        this
    }
}
