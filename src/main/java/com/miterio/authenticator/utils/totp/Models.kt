package com.miterio.authenticator.utils.totp

import android.os.Bundle
import androidx.core.os.bundleOf
import com.miterio.authenticator.utils.totp.OneTimePasswordManager.Companion.ACCOUNT_BUNDLE_KEY
import com.miterio.authenticator.utils.totp.OneTimePasswordManager.Companion.BACKUP_CODES_KEY
import com.miterio.authenticator.utils.totp.OneTimePasswordManager.Companion.BACKUP_ISSUER_KEY
import com.miterio.authenticator.utils.totp.OneTimePasswordManager.Companion.LINK_BUNDLE_KEY
import com.miterio.authenticator.utils.totp.OneTimePasswordManager.Companion.SECRET_BUNDLE_KEY

/**
 * Gives one bundle per parameter set, in order. Bundles carry the secret as Base32 text, as the
 * other add paths do.
 */
fun Payload.toBundles(): List<Bundle> = otpParameters.map { param ->
    bundleOf(
        SECRET_BUNDLE_KEY to param.secret,
        ACCOUNT_BUNDLE_KEY to param.name,
        BACKUP_ISSUER_KEY to param.issuer,
        LINK_BUNDLE_KEY to param.link,
        BACKUP_CODES_KEY to param.backupCodes
    )
}


/**
 * OtpParameters uses this to turn raw secret bytes into its secret string.
 */
internal fun ByteArray.toDomainModel() = decodeOTPSecret(this)
