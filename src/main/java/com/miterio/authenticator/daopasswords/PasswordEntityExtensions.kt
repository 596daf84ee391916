/*
 * Maps a stored password row to the presentation-layer model with no lookups or conversions.
 */
package com.miterio.authenticator.daopasswords

import com.miterio.authenticator.presentation.models.PasswordItemModel

/**
 * Copies every field one to one.
 */
fun PasswordEntity.toPasswordItemsModel(): PasswordItemModel {
    // Named arguments tie each field by name, so parameter order does not matter.
    return PasswordItemModel(
        id = this.id,
        icon = this.icon,
        name = this.name,
        link = this.link,
        service = this.service,
        account = this.account,
        password = this.password,
        notes = this.notes,
        isLeakedPassword = this.isLeakedPassword,
        isLeakedAccount = this.isLeakedAccount
    )
}
