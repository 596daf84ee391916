/*
 * Turns otpauth strings from a scan or an import into Bundles of secret, account, issuer, link and
 * backup codes. parseQRResult tries the migration decoder first, then reading the text as a list
 * of strings through the converter, then the text as one URI. parse keeps a result only when link,
 * account and secret are all non-empty. extendCodeUrlWithParams appends the backupCodes and link
 * parameters that parse and buildLink read back.
 */
package com.miterio.authenticator.utils.totp

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import com.miterio.authenticator.core.extensions.secondOrNull
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import com.miterio.authenticator.dao.CodeEntity
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TOTPQRParser @Inject constructor(private val objectToStringConverter: ObjectToStringConverter) {

    fun parseImportedQRCodes(urls: List<String>): List<Bundle> {
        return urls.mapNotNull { parse(it) }
    }

    fun parseQRResult(result: String): List<Bundle> {
        //trying to decode secrets if data transferred with Google Authenticator
        val qrUri = runCatching { decodeGoogleAuthMigrationURI(result) }
        // A non-null list is returned even when it is empty; only an exception or a null falls
        // through to the default parser.
        qrUri.getOrNull()?.toBundles()?.let { bundles -> return bundles }

        //trying to decode secrets if data transferred with default totp algorithm
        return parseDefaultTOTPAlgorithm(result)
    }

    private fun parseDefaultTOTPAlgorithm(result: String): List<Bundle> {
        val bundle = runCatching {
            val type = object : TypeToken<List<String>>() {}.type
            objectToStringConverter.fromString<List<String>>(result, type)
        }.getOrNull()

        // If the converter throws or gives an empty list, the text is treated as one URI; list
        // entries that fail parse are dropped.
        return if (!bundle.isNullOrEmpty()) {
            bundle.mapNotNull { parse(it) }
        } else listOfNotNull(parse(result))
    }

    private fun parse(result: String): Bundle? {
        val regex = Regex(TOTP_ALGORITHM)
        if (!regex.containsMatchIn(result)) {
            return null
        }

        val uri = runCatching {
            // The whole string is URL-decoded first, so '+' becomes a space; a malformed % escape
            // makes decode throw and parse return null.
            Uri.parse(URLDecoder.decode(result, ALGORITHM_URL_DECODER))
        }.getOrNull() ?: return null

        val link = buildLink(uri)
        val account = getAccount(uri)

        val secret = uri.getQueryParameter(QUERY_PARAM_KEY_SECRET)
        // A missing backupCodes or issuer becomes an empty string, so unlike the secret it never
        // causes a null result.
        val backupCode = uri.getQueryParameter(QUERY_PARAM_KEY_BACKUP_CODES) ?: ""
        val backupIssuer = uri.getQueryParameter(QUERY_PARAM_KEY_ISSUER) ?: ""

        return if (!link.isNullOrEmpty() && !account.isNullOrEmpty() && !secret.isNullOrEmpty()) {
            bundleOf(
                "SECRET_BUNDLE_KEY" to secret,
                "ACCOUNT_BUNDLE_KEY" to account,
                "BACKUP_ISSUER_KEY" to backupIssuer,
                "LINK_BUNDLE_KEY" to link,
                "BACKUP_CODES_KEY" to backupCode
            )
        } else {
            null
        }
    }

    fun extendCodeUrlWithParams(url: String, code: CodeEntity) = Uri.parse(url)
        .buildUpon()
        .appendQueryParameter(QUERY_PARAM_KEY_BACKUP_CODES, code.backupCodes)
        .appendQueryParameter(QUERY_PARAM_KEY_LINK, code.link)
        .build()
        .toString()

    private fun getAccount(uri: Uri): String? {
        return if (!uri.path.isNullOrEmpty()) {
            // With no ':' or an empty part after it, the path with slashes trimmed is used:
            // '/alice' gives 'alice', '/Site:' gives 'Site:'.
            uri.path?.split(":")?.secondOrNull()?.removeSuffix("/")
                .takeUnless { it.isNullOrEmpty() } ?: uri.path?.removeSuffix("/")?.removePrefix("/")
        } else null
    }

    /**
     * A non-empty link query parameter is used first. Otherwise, unlike getAccount, an empty part
     * after ':' is kept, so "/Site:" gives "" and parse returns null.
     */
    private fun buildLink(uri: Uri): String? {
        return if (!uri.host.isNullOrEmpty() && !uri.scheme.isNullOrEmpty() && !uri.path.isNullOrEmpty()) {
            uri.getQueryParameter(QUERY_PARAM_KEY_LINK)?.takeUnless { it.isEmpty() }
                ?: uri.path?.split(":")?.secondOrNull()?.removeSuffix("/")
                ?: uri.path?.removeSuffix("/")?.removePrefix("/")
        } else null
    }

    companion object {
        private const val TOTP_ALGORITHM = "otpauth"
        private const val QUERY_PARAM_KEY_SECRET = "secret"
        private const val QUERY_PARAM_KEY_BACKUP_CODES = "backupCodes"
        private const val QUERY_PARAM_KEY_LINK = "link"
        private const val QUERY_PARAM_KEY_ISSUER = "issuer"
        private const val ALGORITHM_URL_DECODER = "UTF-8"
    }
}
