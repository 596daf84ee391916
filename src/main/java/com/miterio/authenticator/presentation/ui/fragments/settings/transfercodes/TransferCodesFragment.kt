/*
 * Shows a list of transfer-code information in a RecyclerView driven by a view model. When the
 * view is created, the fragment attaches the adapter, sets up collection of view states into that
 * adapter, and then asks the view model to load the information.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.miterio.authenticator.databinding.FragmentTransferCodesBinding
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.adapter.TransferCodesAdapter
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesEvents
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel.TransferCodesViewModel

class TransferCodesFragment : ViewBindingBaseFragment<FragmentTransferCodesBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferCodesBinding
        get() = FragmentTransferCodesBinding::inflate

    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation and configuration
     * changes.
     */
    private val viewModel: TransferCodesViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment instance and reattached to each new view in setupRV.
     */
    private val adapter: TransferCodesAdapter = TransferCodesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRV()
        setupUI()
        setupActions()
    }

    private fun setupRV() = binding.apply {
        ftcRV.adapter = adapter
        ftcRV.layoutManager = LinearLayoutManager(context)
    }

    private fun setupUI() {
        // Collection pauses while the view is below STARTED and stops when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect {
                // A null state passes null to submitList, which clears the list.
                adapter.submitList(it?.infoList)
            }
        }
    }

    private fun setupActions() {
        // The loaded data comes back through viewStates rather than as a return value.
        viewModel.obtainEvent(TransferCodesEvents.LoadInformation)
    }
}
