package com.miterio.authenticator.utils.totp

/**
 * The MigrationPayload message: every code of the batch plus the batch fields.
 */
class PayloadDTO(
    val otpParameters: List<OtpParametersDTO>,
    val version: Int = 1,
    val batchSize: Int = 1,
    val batchIndex: Int = 0,
    val batchId: Int = 0
)
