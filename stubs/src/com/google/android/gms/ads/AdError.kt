// Stand-in for Google Mobile Ads' AdError.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {

    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"

    companion object {
        const val UNDEFINED_DOMAIN = "undefined"
    }
}
