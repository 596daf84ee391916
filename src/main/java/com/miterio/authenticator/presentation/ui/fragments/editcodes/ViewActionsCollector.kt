/*
 * Each action emitted on the selection screen's action flow reaches emit and is handled before the
 * next one is taken. Navigation runs through the navigate and navigateUp extensions on the
 * fragment. Arguments are passed as a map keyed by constants of the target fragment.
 */
package com.miterio.authenticator.presentation.ui.fragments.editcodes

import android.widget.Toast
import com.miterio.authenticator.R
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions
import com.miterio.authenticator.presentation.ui.fragments.move.MoveCodesFragment
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the actions of the selection screen into UI calls: the QR screen for shared codes, the
 * move screen, and leaving once the selected codes are deleted or imported.
 */
internal class ViewActionsCollector(
    private val fragment: EditCodeFragment
) : FlowCollector<AuthenticatorActions> {
    override suspend fun emit(value: AuthenticatorActions) {
        // Actions with no branch here fall into the empty else and are ignored.
        when (value) {
            is AuthenticatorActions.SuccessDeletingCodes -> fragment.onSuccessDeletingCodes()

            is AuthenticatorActions.GoBackToCodesScreen -> fragment.navigateUp()

            is AuthenticatorActions.OpenQRCodeScreen -> {
                fragment.navigate(
                    R.id.QRCodeFragment,
                    false,
                    mapOf(QRCodeFragment.KEY_QR_DATA to value.qrData)
                )
            }

            is AuthenticatorActions.OpenMoveSelectedCodes -> {
                // The selected ids are turned into a LongArray, e.g. ids 3 and 7 become
                // longArrayOf(3, 7). They are passed together with the current folder path.
                fragment.navigate(
                    R.id.moveCodesFragment,
                    false,
                    mapOf(
                        MoveCodesFragment.MOVE_LIST_IDS to value.ids.toLongArray(),
                        MoveCodesFragment.OLD_PATH to value.currentPath
                    )
                )
            }

            is AuthenticatorActions.ShowToast -> {
                // context is null when the fragment is not attached to a host; the toast is then
                // dropped without error.
                fragment.context?.let {
                    Toast.makeText(it, value.message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }
}
