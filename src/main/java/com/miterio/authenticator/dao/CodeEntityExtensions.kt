/*
 * Converts stored code rows into the model shown in the code list and into a payload for migration
 * export.
 */
package com.miterio.authenticator.dao

import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.getItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.utils.totp.OtpParametersDTO
import com.miterio.authenticator.utils.totp.PayloadDTO
import org.apache.commons.codec.binary.Base32

/**
 * A negative timeCounter falls back to 30, so -5 gives 30 while 12 stays 12. isManualService is
 * true only when it equals 1, and position comes from size.getItemPosition(index).
 */
fun CodeEntity.toCodeItemModel(timeCounter: Long, serviceIcon: ServiceIcon, index: Int, size: Int) = CodeItemModel(
    id = id,
    account = account,
    issuer = issuer,
    code = code,
    timeCounter = if(timeCounter < 0) 30 else timeCounter,
    backupCodes = backupCodes,
    isManualService = isManualService == 1,
    serviceIcon = serviceIcon,
    position = size.getItemPosition(index)
)

/**
 * Builds one PayloadDTO with an entry for every entity in the list, so an empty list gives a
 * payload with no parameters.
 */
fun List<CodeEntity>.toMigrationGoogle() : PayloadDTO {
    return PayloadDTO(this.map {
        // The stored Base32 secret goes in as its raw key bytes, as the migration format carries
        // them. Entity order is kept.
        OtpParametersDTO(
            secret = Base32().decode(it.secret),
            name = it.account,
            issuer = it.issuer,
            backupCodes = it.backupCodes,
            link = it.link
        )
    })
}
