/*
 * Shows the leak report for one account by collecting states from a view model scoped to the host
 * activity. Loading and success panes are toggled to match each state. On success, a header row
 * built from the account and its breach and paste counts is put ahead of the site rows, and the
 * combined list goes to the recycler adapter. Tapping a site row opens the row's value as a URI
 * through an ACTION_VIEW intent.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentLeakReportBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.header.BreachedSitesHeaderModel

class LeakReportFragment : ViewBindingBaseFragment<FragmentLeakReportBinding>() {
    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment's
     * view.
     */
    private val viewModel: LeakReportViewModel by activityViewModels { getViewModelFactory() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLeakReportBinding
        get() = FragmentLeakReportBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupState()
    }

    private fun setupState() = repeatOnStarted {
        val adapter = BreachedSitesAdapter()
        // The value is parsed as a URI and passed to whatever activity handles ACTION_VIEW for it.
        adapter.goToSiteCallback = { value ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(value)
            startActivity(i)
        }
        binding.flrLeakedBreachesRecyclerView.let {
            it.adapter = adapter
            // No item animator, so replacing the whole list shows no change animations.
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(it.context)
        }

        viewModel.viewStates().collect { state ->
            binding.flrLoadingState.beVisibleIf(state is LeakReportStates.Loading)
            binding.flrSuccessState.beVisibleIf(state is LeakReportStates.Success)

            if (state is LeakReportStates.Success) {
                // The list is copied so the header can go in at index 0 without changing the
                // state's own list; for example, three breached sites give four rows with the
                // header first.
                val list = state.siteBreachInfo.toMutableList()
                list.add(
                    0,
                    BreachedSitesHeaderModel(
                        state.passwordItem.account,
                        state.breaches,
                        state.pastes
                    )
                )
                // The progress bar is hidden only once a Success state arrives, and a later
                // Loading state does not show it again.
                binding.flrProgressBar.beGone()
                adapter.submitList(list.toList())
            }

        }
    }
}
