package com.miterio.authenticator.utils.totp

/**
 * Passed to the QR screen as JSON: one otpauth URL per code (for the CSV) and the migration URI
 * shown as the QR image.
 */
data class QRModelPayload(
    val urls: List<String>,
    val migrationData: String
)
