package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentPasswordManagerBinding
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters.PasswordItemAdapter
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the password list states into the screen: first-start screen when nothing is saved, the
 * list (with the leaked-data row) otherwise, and the nothing-found screen for a search without
 * matches. It calls the fragment's setupLeakedDataManagerItem, so that cannot become private.
 */
internal class ViewStatesCollector(
    private val binding: FragmentPasswordManagerBinding,
    private val fragment: PasswordManagerFragment,
    private val adapter: PasswordItemAdapter,
) : FlowCollector<PasswordManagerStates?> {
    override suspend fun emit(value: PasswordManagerStates?) {
        with(binding) {
            when (value) {
                is PasswordManagerStates.Loading -> {
                    // Only the first load shows the loading screen; later reloads (search, edits)
                    // keep the current list on screen until the result arrives.
                    if (adapter.currentList.isEmpty()) {
                        fpmanLoadingState.beVisible()
                        fpmanSuccessState.beGone()
                        fpmanFirstStartState.beGone()
                        fpmanEmptyState.beGone()
                    }
                }

                is PasswordManagerStates.Empty -> {
                    fpmanLoadingState.beGone()
                    fpmanSuccessState.beGone()
                    fpmanEmptyState.beGone()
                    fpmanSearchBar.slCoordinator.beGone()
                    fpmanCreatePassword.beGone()
                    fpmanFirstStartState.beVisible()
                    adapter.submitList(emptyList())
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(false))
                }

                is PasswordManagerStates.Success -> {
                    fpmanLoadingState.beGone()
                    fpmanFirstStartState.beGone()
                    fpmanSuccessState.beVisible()
                    fpmanSearchBar.slCoordinator.beVisible()
                    fpmanCreatePassword.beVisible()
                    // A search that matches nothing still arrives as Success, with an empty list.
                    fpmanEmptyState.beVisibleIf(value.result.isEmpty())
                    fpmanRecyclerView.beVisibleIf(value.result.isNotEmpty())
                    adapter.submitList(fragment.setupLeakedDataManagerItem(value.result.toMutableList()))
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(true))
                }

                null -> {}
            }
        }
    }
}
