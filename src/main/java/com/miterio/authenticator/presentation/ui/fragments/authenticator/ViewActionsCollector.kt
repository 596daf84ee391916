package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.widget.Toast
import com.miterio.authenticator.R
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyFragment
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.move.MoveCodesFragment
import com.miterio.authenticator.presentation.ui.fragments.qr.QRCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.selecticon.SelectIconFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the code list's one-off actions into UI calls: the screens opened from a code's popup and
 * from the import picker, the delete dialog, toasts and the no-app-password dialog. It reads the
 * fragment's authViewModel, preferencesManager and dialogHelper, so none of them can be private.
 * Actions meant for the add screens (add result, service check, icon reload) are ignored here.
 */
internal class ViewActionsCollector(
    private val fragment: AuthenticatorFragment
) : FlowCollector<AuthenticatorActions> {
    override suspend fun emit(value: AuthenticatorActions) {
        when (value) {
            is AuthenticatorActions.ShowToast -> {
                fragment.context?.let {
                    Toast.makeText(it, value.message, Toast.LENGTH_SHORT).show()
                }
            }

            is AuthenticatorActions.ShowDeleteConfirmDialog -> {
                fragment.showDeleteDialog(value.id, value.issuer)
            }

            is AuthenticatorActions.SuccessDeletingCodes -> {
                // The deleting reload sets no state when no code is left, so the list is loaded
                // again to show what remains (folders or the empty screen).
                fragment.authViewModel.obtainEvent(AuthenticatorEvents.GetCodes)
            }

            is AuthenticatorActions.ShowNoAppPasswordDialog -> {
                // Marked as shown, so the view model does not offer it again.
                fragment.preferencesManager.isShowingNoPasswordDialog = true
                fragment.dialogHelper.showNoPasswordDialog {
                    fragment.authViewModel.obtainEvent(AuthenticatorEvents.CreateAppPassword)
                }
            }

            is AuthenticatorActions.NavigateToCreateAppPassword -> {
                fragment.navigate(R.id.createPasswordFragment)
            }

            is AuthenticatorActions.OpenEditCodeScreen -> {
                fragment.navigate(
                    R.id.addManuallyFragment,
                    false,
                    mapOf(AddManuallyFragment.SCREEN_MODE to CodeScreenMode.EDIT.toString())
                )
            }

            is AuthenticatorActions.OpenEditImageScreen -> {
                fragment.navigate(
                    R.id.selectIconFragment,
                    false,
                    value.preselectedImageName?.let {
                        mapOf(SelectIconFragment.KEY_SELECTED_ICON_NAME to it)
                    } ?: emptyMap()
                )
            }

            is AuthenticatorActions.OpenQRCodeScreen -> {
                fragment.navigate(
                    R.id.QRCodeFragment,
                    false,
                    mapOf(QRCodeFragment.KEY_QR_DATA to value.qrData)
                )
            }

            is AuthenticatorActions.OpenImportCodesScreen -> {
                fragment.navigate(
                    R.id.action_authenticatorFragment_to_editCodeFragment,
                    false,
                    mapOf(EditCodeFragment.SCREEN_MODE to EditCodeFragment.ScreenMode.IMPORT.name)
                )
            }

            is AuthenticatorActions.OpenMoveSelectedCodes -> {
                fragment.navigate(
                    R.id.moveCodesFragment,
                    false,
                    mapOf(
                        MoveCodesFragment.MOVE_LIST_IDS to value.ids.toLongArray(),
                        MoveCodesFragment.OLD_PATH to value.currentPath
                    )
                )
            }

            else -> {}
        }
    }
}
