/*
 * Sealed event set whose only member is the LoadInformation singleton object.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

sealed class TransferCodesEvents {
    object LoadInformation: TransferCodesEvents()
}
