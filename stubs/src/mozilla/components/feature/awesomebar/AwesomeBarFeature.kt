// Stand-in for Mozilla Android Components (feature-awesomebar): connects the toolbar's edit mode
// with the awesome bar. Editing shows the awesome bar (or calls onEditStart instead), typed text
// goes to it, and the end of editing hides it (or calls onEditComplete instead).
package mozilla.components.feature.awesomebar

import android.content.Context
import android.content.res.Resources
import android.view.View
import mozilla.components.browser.icons.BrowserIcons
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.toolbar.BrowserToolbar
import mozilla.components.concept.awesomebar.AwesomeBar
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineView
import mozilla.components.concept.fetch.Client
import mozilla.components.feature.awesomebar.provider.ClipboardSuggestionProvider
import mozilla.components.feature.awesomebar.provider.SearchActionProvider
import mozilla.components.feature.awesomebar.provider.SearchSuggestionProvider
import mozilla.components.feature.awesomebar.provider.SessionSuggestionProvider
import mozilla.components.feature.search.SearchUseCases
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.feature.tabs.TabsUseCases

class AwesomeBarFeature(
    private val awesomeBar: AwesomeBar,
    private val toolbar: BrowserToolbar,
    private val engineView: EngineView? = null,
    private val icons: BrowserIcons? = null,
    private val onEditStart: (() -> Unit)? = null,
    private val onEditComplete: (() -> Unit)? = null
) {
    init {
        toolbar.setOnEditListener(object : BrowserToolbar.OnEditListener {
            override fun onStartEditing() {
                awesomeBar.onInputStarted()
                onEditStart?.invoke() ?: showAwesomeBar()
            }

            override fun onTextChanged(text: String) {
                awesomeBar.onInputChanged(text)
            }

            override fun onStopEditing() {
                awesomeBar.onInputCancelled()
                onEditComplete?.invoke() ?: hideAwesomeBar()
            }
        })
        awesomeBar.setOnStopListener { toolbar.displayMode() }
        awesomeBar.setOnEditSuggestionListener { text ->
            toolbar.editMode()
            toolbar.setSearchTerms(text)
        }
    }

    fun addSessionProvider(
        resources: Resources,
        store: BrowserStore,
        selectTabUseCase: TabsUseCases.SelectTabUseCase
    ): AwesomeBarFeature {
        awesomeBar.addProviders(SessionSuggestionProvider(resources, store, selectTabUseCase, icons))
        return this
    }

    fun addSearchActionProvider(
        store: BrowserStore,
        searchUseCase: SearchUseCases.SearchUseCase
    ): AwesomeBarFeature {
        awesomeBar.addProviders(SearchActionProvider(store, searchUseCase))
        return this
    }

    fun addSearchProvider(
        context: Context,
        store: BrowserStore,
        searchUseCase: SearchUseCases.SearchUseCase,
        client: Client,
        limit: Int = 15,
        mode: SearchSuggestionProvider.Mode = SearchSuggestionProvider.Mode.SINGLE_SUGGESTION,
        engine: Engine? = null,
        filterExactMatch: Boolean = false
    ): AwesomeBarFeature {
        awesomeBar.addProviders(
            SearchSuggestionProvider(context, store, searchUseCase, client, limit, mode, engine, filterExactMatch)
        )
        return this
    }

    fun addClipboardProvider(
        context: Context,
        clipboardHandler: SessionUseCases.LoadUrlUseCase,
        engine: Engine? = null
    ): AwesomeBarFeature {
        awesomeBar.addProviders(ClipboardSuggestionProvider(context, clipboardHandler, engine))
        return this
    }

    private fun showAwesomeBar() {
        awesomeBar.asView().visibility = View.VISIBLE
        engineView?.asView()?.visibility = View.GONE
    }

    private fun hideAwesomeBar() {
        awesomeBar.asView().visibility = View.GONE
        engineView?.asView()?.visibility = View.VISIBLE
    }
}
