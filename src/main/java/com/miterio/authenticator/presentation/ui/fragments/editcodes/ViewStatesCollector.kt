package com.miterio.authenticator.presentation.ui.fragments.editcodes

import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the selection list: the codes recognised in the imported file in import mode, the codes
 * of the current folder otherwise (folders and the list marker are left out). In import and
 * export mode every row is selected when the first list arrives. It reads the fragment's
 * editCodeAdapter and selectAllOnFirstListSubmit, so neither can be private.
 */
internal class ViewStatesCollector(
    private val fragment: EditCodeFragment
) : FlowCollector<AuthenticatorStates?> {

    private var isFirstSubmit = true

    override suspend fun emit(value: AuthenticatorStates?) {
        val codes = when (value) {
            is AuthenticatorStates.Success -> if (fragment.screenMode == EditCodeFragment.ScreenMode.IMPORT) {
                value.success.recognizedImportedCodes.orEmpty()
            } else {
                value.success.result.filterIsInstance<CodeItemModel>()
            }

            is AuthenticatorStates.Empty -> emptyList()
            is AuthenticatorStates.Loading, null -> return
        }
        val adapter = fragment.editCodeAdapter
        adapter.submitList(codes) {
            if (isFirstSubmit && codes.isNotEmpty()) {
                isFirstSubmit = false
                if (fragment.selectAllOnFirstListSubmit) adapter.updateAllItems(true)
            }
        }
    }
}
