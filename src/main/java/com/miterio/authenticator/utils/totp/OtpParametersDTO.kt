package com.miterio.authenticator.utils.totp

/**
 * One otp_parameters entry of a migration payload as it is on the wire: the raw secret bytes and
 * the enum fields as written. backupCodes and link are this app's own additions (fields 8 and 9);
 * payloads from other apps leave them null.
 */
class OtpParametersDTO(
    val secret: ByteArray,
    val name: String = "",
    val issuer: String = "",
    val algorithm: Algorithm = Algorithm.ALGORITHM_SHA1,
    val digits: DigitCount = DigitCount.DIGIT_COUNT_SIX,
    val type: OtpType = OtpType.OTP_TYPE_TOTP,
    val counter: Long = 0,
    val backupCodes: String? = null,
    val link: String? = null
)
