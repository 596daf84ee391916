package com.miterio.authenticator.daopasswords

import com.miterio.authenticator.presentation.models.PasswordItemModel

/**
 * Copies every field one to one; the leak flags become isPasswordLeaked and isAccountLeaked.
 */
fun PasswordEntity.toPasswordItemsModel(): PasswordItemModel {
    return PasswordItemModel(
        id = this.id,
        icon = this.icon,
        name = this.name,
        link = this.link,
        service = this.service,
        account = this.account,
        password = this.password,
        notes = this.notes,
        isPasswordLeaked = this.isLeakedPassword,
        isAccountLeaked = this.isLeakedAccount
    )
}
