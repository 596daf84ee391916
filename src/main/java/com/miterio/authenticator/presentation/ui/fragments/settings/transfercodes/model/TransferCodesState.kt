/*
 * Wraps the row list as one state value, compared by its contents.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

data class TransferCodesState(
    val infoList: List<TransferCodesModel>
)
