/*
 * Sealed action root that declares no subclasses, so no action value exists.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

sealed class TransferCodesActions {
}
