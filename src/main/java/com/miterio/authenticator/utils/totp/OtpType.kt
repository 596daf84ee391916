package com.miterio.authenticator.utils.totp

/**
 * Ordinals are the values of the migration payload's type field.
 */
enum class OtpType {
    OTP_TYPE_UNSPECIFIED,
    OTP_TYPE_HOTP,
    OTP_TYPE_TOTP
}
