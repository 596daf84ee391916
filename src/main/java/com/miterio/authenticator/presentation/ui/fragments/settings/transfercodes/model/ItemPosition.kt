/*
 * Values stored in TransferCodesModel.positionInList to place a row.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

enum class ItemPosition {
    FIRST, MIDDLE, END
}
