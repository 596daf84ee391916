/*
 * Turns stored authenticator entries into TOTP codes, export URIs and one migration string, and
 * reports how many seconds remain in a code's window. Codes always use 6 digits, SHA1 and a
 * 30-second step, whatever the entry itself declares. generateQRPayload joins the per-entry URIs
 * from generateUrl with a single migration string built from the whole list. Each generateCode
 * call builds a new generator and stores it in a shared field, overwriting the previous one. Code
 * and URI failures come back as null rather than as exceptions.
 */
package com.miterio.authenticator.utils.totp

import com.miterio.authenticator.core.extensions.toSeconds
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.toMigrationGoogle
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.OtpAuthUriBuilder
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import org.apache.commons.codec.binary.Base32
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneTimePasswordManager @Inject constructor(private val totpQRParser: TOTPQRParser) {
    private var timeBasedOneTimePasswordGenerator: TimeBasedOneTimePasswordGenerator? = null
    /**
     * The secret is Base32-decoded before use, and any Throwable from decoding or generation gives
     * null.
     */
    fun generateCode(secret: String, codeTimestamp: Long): String? {
        return try {
            val config = TimeBasedOneTimePasswordConfig(
                codeDigits = DEFAULT_CODE_DIGITS,
                hmacAlgorithm = HmacAlgorithm.SHA1,
                timeStep = DEFAULT_ONE_TIME_INTERVAL,
                timeStepUnit = TimeUnit.SECONDS
            )
            timeBasedOneTimePasswordGenerator =
                TimeBasedOneTimePasswordGenerator(Base32().decode(secret), config)
            timeBasedOneTimePasswordGenerator?.generate(codeTimestamp)
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * The stored secret is already Base32 text and goes into the URI as it is. Any failure gives
     * null.
     */
    fun generateUrl(code: CodeEntity): String? {
        return try {
            totpQRParser.extendCodeUrlWithParams(
                url = OtpAuthUriBuilder.forTotp(
                    code.secret.toByteArray()
                ).label(code.account, code.issuer).issuer(code.issuer).digits(DEFAULT_CODE_DIGITS)
                .buildToString(),
                code = code
            )

        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * urls can be shorter than codes because entries whose URI fails are dropped, while
     * migrationData is always built from the full list.
     */
    fun generateQRPayload(codes: List<CodeEntity>): QRModelPayload {
        return QRModelPayload(
            urls = codes.mapNotNull { generateUrl(it) },
            migrationData = generateGoogleMigrationProtoBufPayload(codes)
        )
    }

    /**
     * The encoded data is appended straight after the scheme prefix with no separator.
     */
    fun generateGoogleMigrationProtoBufPayload(codes: List<CodeEntity>) =
        GOOGLE_MIGRATION_SCHEME + encodeToProtoBufBase64(codes.toMigrationGoogle())

    /**
     * Example: if the code timestamp converts to 1000 seconds and now is 1012 seconds, the result
     * is (1000 + 30) - 1012 = 18; after more than 30 seconds the result goes negative.
     */
    fun getLeftCodeTimeInSeconds(codeTimestamp: Long): Long {
        return (codeTimestamp.toSeconds() + DEFAULT_ONE_TIME_INTERVAL) -
                (System.currentTimeMillis()).toSeconds()
    }

    companion object {
        /**
         * These bundle keys are the ones Payload.toBundles uses to fill each bundle.
         */
        const val ACCOUNT_BUNDLE_KEY = "ACCOUNT_BUNDLE_KEY"
        const val BACKUP_ISSUER_KEY = "BACKUP_ISSUER_KEY"
        const val LINK_BUNDLE_KEY = "LINK_BUNDLE_KEY"
        const val BACKUP_CODES_KEY = "BACKUP_CODES_KEY"
        const val SECRET_BUNDLE_KEY = "SECRET_BUNDLE_KEY"
        const val DEFAULT_CODE_DIGITS = 6
        /**
         * Serves as both the generator's time step and the window length in the remaining-time
         * calculation.
         */
        const val DEFAULT_ONE_TIME_INTERVAL = 30L
        private const val GOOGLE_MIGRATION_SCHEME = "otpauth-migration://offline?data="
    }
}
