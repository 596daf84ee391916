/*
 * Holds one account's OTP settings in domain form, with each field defaulting to empty or
 * unspecified. The secondary constructor maps a DTO by decoding its byte secret and turning null
 * backup codes or links into empty strings.
 */
package com.miterio.authenticator.utils.totp

data class OtpParameters(
    val name: String = "",
    val algorithm: Algorithm = Algorithm.ALGORITHM_UNSPECIFIED,
    val issuer: String = "",
    val secret: String = "",
    val type: OtpType = OtpType.OTP_TYPE_UNSPECIFIED,
    val backupCodes: String = "",
    val link: String = ""
) {
    constructor(payload: OtpParametersDTO) : this(
        name = payload.name,
        algorithm = payload.algorithm,
        issuer = payload.issuer,
        secret = payload.secret.toDomainModel(),
        type = payload.type,
        backupCodes = payload.backupCodes ?: "",
        link = payload.link ?: ""
    )
}
