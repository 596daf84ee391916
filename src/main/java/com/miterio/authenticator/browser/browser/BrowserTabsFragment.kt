/*
 * Shows the browser's tab tray as a dialog. Dependencies are injected from the application's
 * browser component in onCreateView, before the binding is inflated. onViewCreated then builds a
 * TabsTrayIntegration bound to the view lifecycle. When the integration reports a tab, the
 * fragment forwards it to the callback given to newInstance and then dismisses itself.
 */
package com.miterio.authenticator.browser.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miterio.authenticator.browser.R
import com.miterio.authenticator.browser.browser.tabstray.TabsTrayIntegration
import com.miterio.authenticator.browser.databinding.FragmentBrowserTabsBinding
import com.miterio.authenticator.browser.di.provider.BrowserComponentProvider
import javax.inject.Inject
import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.support.base.feature.ViewBoundFeatureWrapper

class BrowserTabsFragment : DialogFragment() {

    private var _binding: FragmentBrowserTabsBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    private val tabsTrayIntegration = ViewBoundFeatureWrapper<TabsTrayIntegration>()

    @Inject lateinit var thumbnailStorage: ThumbnailStorage
    @Inject lateinit var store: BrowserStore
    @Inject lateinit var tabsUseCases: TabsUseCases

    /**
     * Set only through newInstance and not stored in arguments, so an instance the framework
     * recreates has it null and the invoke below is skipped.
     */
    private var tabDismissCallback: ((TabSessionState?) -> Unit)? = null

    companion object {
        const val TAG = "TAB_BROWSER"

        fun newInstance(tabDismissCallback: (TabSessionState?) -> Unit): BrowserTabsFragment {
            return BrowserTabsFragment().apply {
                this.tabDismissCallback = tabDismissCallback
            }
        }
    }

    override fun getTheme(): Int = R.style.browser_custom_sdk_DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity?.application as BrowserComponentProvider).browserComponent.inject(this)

        _binding = FragmentBrowserTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wrapper ties the feature to viewLifecycleOwner, so it starts and stops with the view
        // and is released when the view is destroyed.
        tabsTrayIntegration.set(
            feature = TabsTrayIntegration(
                store = store,
                recyclerView = binding.fbtTabsTray,
                addTabButton = binding.fbtAddTab,
                tabsUseCases = tabsUseCases,
                context = requireContext(),
                thumbnailStorage = thumbnailStorage,
                tabDismissCallback = { tabSession ->
                    tabDismissCallback?.invoke(tabSession)
                    dismiss()
                }
            ),
            owner = viewLifecycleOwner,
            view = view
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }
}
