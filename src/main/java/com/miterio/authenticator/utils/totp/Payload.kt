/*
 * Holds a decoded migration payload for the app; decodeGoogleAuthMigrationURI builds it from the
 * parsed PayloadDTO, turning each wire entry into OtpParameters.
 */
package com.miterio.authenticator.utils.totp

data class Payload(
    val otpParameters: List<OtpParameters> = emptyList(),
    val version: Int = 0,
    val batchSize: Int = 0,
    val batchIndex: Int = 0,
    val batchId: Int = 0
) {
    /**
     * The batch fields are copied unchanged, and the entries keep their order in the payload.
     */
    constructor(payload: PayloadDTO) : this(
        otpParameters = payload.otpParameters.map { OtpParameters(it) },
        version = payload.version,
        batchSize = payload.batchSize,
        batchIndex = payload.batchIndex,
        batchId = payload.batchId
    )
}
