package com.miterio.authenticator.presentation.ui.fragments.authenticator

import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentAuthenticatorBinding
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the code list states into the screen: the progress bar while loading, the empty screen
 * when nothing is stored here, and the list (in the compact or standard layout) otherwise, with
 * the nothing-found text for a search without matches. It reads the fragment's adapter, so that
 * cannot be private.
 */
internal class ViewStatesCollector(
    private val binding: FragmentAuthenticatorBinding,
    private val fragment: AuthenticatorFragment
) : FlowCollector<AuthenticatorStates?> {
    /**
     * The adapter only stores the compact flag, so rows already on screen are rebound when it
     * changes to take the other layout.
     */
    private var lastIsCompact: Boolean? = null

    override suspend fun emit(value: AuthenticatorStates?) {
        with(binding) {
            when (value) {
                is AuthenticatorStates.Loading -> {
                    faProgressBar.beVisible()
                }

                is AuthenticatorStates.Empty -> {
                    faProgressBar.beGone()
                    faCodeItemState.beGone()
                    faSearchEmpty.beGone()
                    faCodeItemStateEmpty.beVisible()
                    fragment.adapter.submitList(emptyList())
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(false))
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnExportButtonState(false))
                }

                is AuthenticatorStates.Success -> {
                    val state = value.success
                    faProgressBar.beGone()
                    faCodeItemStateEmpty.beGone()
                    faCodeItemState.beVisible()
                    // A search that matches nothing still arrives as Success, with an empty list.
                    faSearchEmpty.beVisibleIf(state.result.isEmpty())
                    val isLayoutChanged = lastIsCompact != null && lastIsCompact != state.isCompact
                    lastIsCompact = state.isCompact
                    fragment.adapter.changeCompactState(state.isCompact)
                    fragment.adapter.submitList(state.result) {
                        if (isLayoutChanged) fragment.adapter.notifyDataSetChanged()
                    }
                    val hasCodes = state.result.any { it is CodeItemModel }
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(hasCodes))
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnExportButtonState(hasCodes))
                }

                null -> {}
            }
        }
    }
}
