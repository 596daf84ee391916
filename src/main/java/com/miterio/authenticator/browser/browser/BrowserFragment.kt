/*
 * Hosts a GeckoView-based browser screen and connects it to the shared BrowserStore and to an
 * app-wide toolbar event bus. Injected use cases and features are wired up in onViewCreated, each
 * through a ViewBoundFeatureWrapper tied to viewLifecycleOwner, so they stop with the view.
 * Toolbar button presses arrive as ToolbarEvents and are turned into session actions. Engine
 * session changes flow back out as CanGoBack, CanGoForward and CanRefresh events. A guide page URL
 * and a loaded flag live in the companion object, so they are shared by every instance and survive
 * view recreation.
 */
package com.miterio.authenticator.browser.browser

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.miterio.authenticator.browser.browser.toolbar.ToolbarFeatureWrapper
import com.miterio.authenticator.browser.databinding.FragmentBrowserBinding
import com.miterio.authenticator.browser.di.provider.BrowserComponentProvider
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mozilla.components.browser.icons.BrowserIcons
import mozilla.components.browser.state.search.SearchEngine
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.thumbnails.BrowserThumbnails
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.fetch.Client
import mozilla.components.feature.awesomebar.AwesomeBarFeature
import mozilla.components.feature.awesomebar.provider.SearchSuggestionProvider
import mozilla.components.feature.findinpage.FindInPageFeature
import mozilla.components.feature.search.SearchFeature
import mozilla.components.feature.search.SearchUseCases
import mozilla.components.feature.session.SessionFeature
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.session.SwipeRefreshFeature
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.feature.tabs.WindowFeature
import mozilla.components.support.base.feature.ViewBoundFeatureWrapper
import org.mozilla.geckoview.GeckoView

class BrowserFragment : Fragment() {

    private var _binding: FragmentBrowserBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; requireNotNull throws if the binding
     * is read outside that window, including from a late callback.
     */
    private val binding: FragmentBrowserBinding
        get() = requireNotNull(_binding)

    @Inject lateinit var browserIcons: BrowserIcons
    @Inject lateinit var client: Client
    @Inject lateinit var engine: Engine
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var searchEngine: SearchEngine
    @Inject lateinit var searchUseCases: SearchUseCases
    @Inject lateinit var sessionUseCases: SessionUseCases
    @Inject lateinit var store: BrowserStore
    @Inject lateinit var tabsUseCases: TabsUseCases

    private val sessionFeature = ViewBoundFeatureWrapper<SessionFeature>()
    private val findInPageFeature = ViewBoundFeatureWrapper<FindInPageFeature>()
    private val thumbnailsFeature = ViewBoundFeatureWrapper<BrowserThumbnails>()
    private val toolbarFeatureWrapper = ViewBoundFeatureWrapper<ToolbarFeatureWrapper>()
    private val swipeRefreshFeature = ViewBoundFeatureWrapper<SwipeRefreshFeature>()
    private val searchFeature = ViewBoundFeatureWrapper<SearchFeature>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity?.application as BrowserComponentProvider).browserComponent.inject(this)

        _binding = FragmentBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup calls read binding and the injected fields, so they depend on onCreateView
        // having run first.
        checkAndSetupEmptyState()
        setupSessionFeature()
        setupSwipeRefreshFeature()
        setupFindInPageFeature()
        setupToolbarFeature()
        setupThumbnailFeature()
        setupSearchFeature()
        setupAwesomeBarFeature()

        ToolbarEventsManager.addListener(toolbarListener)
        // A URL stored by an OpenGuidePage event that arrived while a guide page was already
        // loaded gets opened here, once onPause has reset the flag and the view is recreated.
        if (GUIDE_PAGE_URL != "")
            setupOpenGuidePage(GUIDE_PAGE_URL)
        // Observes the view lifecycle, so it ends with this view.
        WindowFeature(store, tabsUseCases).also { viewLifecycleOwner.lifecycle.addObserver(it) }

        setupDarkmodeForGeckoView()


        visibleOrGoneBars()

        // Keeps the empty state view above the bottom container.
        binding.fbrowStateEmpty.updateMargins(bottom = preferencesManager.marginBottomFragmentContainer.toFloat())
    }

    /**
     * Hides the bottom bar while the app bar is fully collapsed and shows it otherwise.
     */
    private fun visibleOrGoneBars() = with(binding) {
        // Remembers the last state sent, so an event goes out only on a change and not on every
        // scroll offset.
        var isVisible = true
        fbAppBar.addOnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) - appBarLayout.totalScrollRange == 0) {
                if (isVisible) ToolbarEventsManager.sendEvent(ToolbarEvents.VisibilityBottomBar(false))
                isVisible = false
            } else {
                if (!isVisible) ToolbarEventsManager.sendEvent(ToolbarEvents.VisibilityBottomBar(true))
                isVisible = true
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added in onViewCreated, so toolbar events no longer reach this
        // fragment's use cases after its view is gone.
        ToolbarEventsManager.removeListener(toolbarListener)
        // Restores the bottom bar, since visibleOrGoneBars may have hidden it while the app bar
        // was collapsed.
        ToolbarEventsManager.sendEvent(ToolbarEvents.VisibilityBottomBar(true))
        _binding = null
    }

    /**
     * Covers the [GeckoView] with black in night mode and with white otherwise until its first paint.
     */
    private fun setupDarkmodeForGeckoView() {
        // getChildAt(0) may be null or some other view type; either case makes the cast throw, and
        // it is caught as null, which skips both the focus listener and the cover.
        val geckoView = try { binding.fbrowEngineView.getChildAt(0) as GeckoView } catch (e: Throwable) { null }
        setupDisplayMode(geckoView)
        geckoView?.coverUntilFirstPaint(
            if (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) Color.BLACK else Color.WHITE
        )
    }

    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.GoForward -> sessionUseCases.goForward.invoke()
                is ToolbarEvents.GoBack -> sessionUseCases.goBack.invoke()
                is ToolbarEvents.Refresh -> sessionUseCases.reload.invoke()
                is ToolbarEvents.OpenGuidePage -> {
                    // Stored before the call, so if a guide page is already loaded the URL stays
                    // pending for the next onViewCreated; otherwise setupOpenGuidePage clears it
                    // again.
                    GUIDE_PAGE_URL = event.pageUrl
                    setupOpenGuidePage(event.pageUrl)
                }
                else -> {}
            }
        }
    }

    private fun setupOpenGuidePage(url: String) {
        // Opens at most one guide page per pause cycle; onPause resets the flag.
        if(!IS_ALREADY_LOADED_GUIDE_PAGE) {
            Log.d("BrowserFragment", "loaded guide page with url: $url")
            tabsUseCases.addTab(url, selectTab = true)
            IS_ALREADY_LOADED_GUIDE_PAGE = true
            // Cleared so that the pending-URL check in onViewCreated does not open the same page a
            // second time.
            GUIDE_PAGE_URL = ""
        }
    }

    private fun setupDisplayMode(engineView: GeckoView?) {
        // Switches the toolbar out of edit mode whenever the engine view takes focus.
        engineView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.fbrowToolbar.displayMode()
        }
    }

    private fun setupAwesomeBarFeature() {
        // The trailing lambda runs when awesome bar editing stops, which rechecks the empty state
        // after a tab may have been opened. Four providers are chained in order: open tabs, a
        // search action, multi-suggestion search results with exact matches filtered out, and
        // clipboard URLs loaded through loadUrl.
        AwesomeBarFeature(binding.fbrowAwesomeBarWrapper, binding.fbrowToolbar, binding.fbrowEngineView, browserIcons, onEditStart = {}) {
            checkAndSetupEmptyState()
        }.addSessionProvider(
            resources = resources,
            store = store,
            selectTabUseCase = tabsUseCases.selectTab
        ).addSearchActionProvider(
            store = store,
            searchUseCase = searchUseCases.defaultSearch
        ).addSearchProvider(
            context = requireContext(),
            store = store,
            searchUseCase = searchUseCases.defaultSearch,
            client = client,
            mode = SearchSuggestionProvider.Mode.MULTIPLE_SUGGESTIONS,
            engine = engine,
            filterExactMatch = true
        ).addClipboardProvider(
            context = requireContext(),
            clipboardHandler = sessionUseCases.loadUrl,
            engine = engine
        )
    }

    private fun checkAndSetupEmptyState() = with(binding) {
        // The coroutine is cancelled when the view is destroyed, so a delayed run never touches a
        // cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The store is read 100 ms after the call. The coroutine is bound to the view
            // lifecycle.
            delay(100)
            fbrowStateEmpty.beVisibleIf(store.state.tabs.isEmpty())
            // Registering with viewLifecycleOwner lets the observer be dropped when the view is
            // destroyed; if no tab is selected, nothing is registered.
            store.state.selectedTab?.engineState?.engineSession?.register(engineSessionDelegate, viewLifecycleOwner)
        }
    }

    /**
     * Each callback reports only the values it knows and passes null for the rest, so
     * updateToolbarState leaves those buttons unchanged.
     */
    internal val engineSessionDelegate = object : EngineSession.Observer {
        override fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) {
            super.onNavigationStateChange(canGoBack, canGoForward)
            updateToolbarState(canGoBack, canGoForward, null)
        }
        override fun onLoadingStateChange(loading: Boolean) { updateToolbarState(null, null, loading) }
    }

    private fun setupSessionFeature() {
        // view is non-null here because these setup methods run from onViewCreated; the same guard
        // is used in each setup method below.
        view?.let {
            sessionFeature.set(
                feature = SessionFeature(store, sessionUseCases.goBack, binding.fbrowEngineView),
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    private fun setupSwipeRefreshFeature() {
        view?.let {
            swipeRefreshFeature.set(
                feature = SwipeRefreshFeature(store, sessionUseCases.reload, binding.fbrowSwipeRefresh),
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    private fun setupFindInPageFeature() {
        view?.let {
            findInPageFeature.set(
                feature = FindInPageFeature(store, binding.fbrowFindInPageBar, binding.fbrowEngineView) { binding.fbrowFindInPageBar.beGone() },
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    private fun setupToolbarFeature() {
        view?.let {
            toolbarFeatureWrapper.set(
                feature = ToolbarFeatureWrapper(
                    fragment = this,
                    sessionUseCases,
                    store = store,
                    toolbar = binding.fbrowToolbar,
                    searchUseCases = searchUseCases,
                    searchEngine = searchEngine,
                    findInPage = {
                        binding.fbrowFindInPageBar.beVisible()
                        store.state.selectedTab?.let { findInPageFeature.get()?.bind(it) } },
                    tabDismissCallback = {
                        checkAndSetupEmptyState()
                        val tabState = (it ?: store.state.selectedTab)
                        if(tabState != null) {
                            val canGoForward = tabState.content.canGoForward
                            val canGoBack = tabState.content.canGoBack
                            val isLoading = tabState.content.loading
                            updateToolbarState(canGoBack = canGoBack, canGoForward = canGoForward, loading = isLoading)
                        }
                    }
                ),
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    private fun setupThumbnailFeature() {
        view?.let {
            thumbnailsFeature.set(
                feature = BrowserThumbnails(requireContext(), binding.fbrowEngineView, store),
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    private fun setupSearchFeature() {
        view?.let {
            searchFeature.set(
                feature = SearchFeature(store) { request, _ ->
                    searchUseCases.defaultSearch.invoke(request.query, searchEngine, null)
                },
                owner = viewLifecycleOwner,
                view = it
            )
        }
    }

    /**
     * Sends the navigation button states as toolbar events.
     */
    internal fun updateToolbarState(canGoBack: Boolean?, canGoForward: Boolean?, loading: Boolean?) {
        canGoBack?.let { ToolbarEventsManager.sendEvent(ToolbarEvents.CanGoBack(it)) }
        canGoForward?.let { ToolbarEventsManager.sendEvent(ToolbarEvents.CanGoForward(it)) }
        // Refresh is inverted from loading: loading true sends CanRefresh(false), and loading
        // false sends CanRefresh(true).
        loading?.let { ToolbarEventsManager.sendEvent(ToolbarEvents.CanRefresh(!it)) }
    }

    /**
     * Set buttons state to false
     */
    private fun setupEmptyToolbarButtonsState() {
        ToolbarEventsManager.sendEvent(ToolbarEvents.CanGoBack(false))
        ToolbarEventsManager.sendEvent(ToolbarEvents.CanGoForward(false))
        ToolbarEventsManager.sendEvent(ToolbarEvents.CanRefresh(false))
    }

    override fun onPause() {
        super.onPause()
        // Lets the next OpenGuidePage event, or a pending URL, open a guide page again once the
        // user returns.
        IS_ALREADY_LOADED_GUIDE_PAGE = false
    }

    companion object {
        /**
         * Companion fields are process-wide, so every BrowserFragment instance reads and writes
         * the same values.
         */
        var IS_ALREADY_LOADED_GUIDE_PAGE = false
        var GUIDE_PAGE_URL = ""
    }
}
