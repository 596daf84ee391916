/*
 * Drives an icon picker: init stores the current icon name and builds a list of service icons from
 * ServiceIconsProvider, marking the matching one as selected. Selection and search events arrive
 * through obtainEvent. Selecting an icon records it and enables the toolbar button. Searching
 * filters the list by key and then tries to load a website favicon. _preSelectedIconName is shared
 * by every list rebuild, and a new search cancels the previous search's favicon load.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.miterio.authenticator.core.extensions.loadImageBitmap
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.core.utils.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectIconViewModel @Inject constructor(
    private val serviceIconsProvider: ServiceIconsProvider,
    private val resourceProvider: ResourceProvider
) : BaseFlowViewModel<IconsScreenState, SelectIconActions, SelectIconEvents>() {

    private var _preSelectedIconName: String? = null
    private var faviconJob: Job? = null
    val selectedIconName: String?
        get() = _preSelectedIconName

    /**
     * Sets the stored name before the list is built, so the matching entry starts out selected.
     */
    fun init(selectedServiceIcon: String?) {
        _preSelectedIconName = selectedServiceIcon
        prepareDataSource()
    }

    private fun prepareDataSource() {
        // The toolbar button starts disabled and is enabled only once the user picks an icon in
        // obtainEvent.
        setViewAction(SelectIconActions.SetupToolbarButton(false))
        viewModelScope.launch {
            setViewState(IconsScreenState(true))
            serviceIconsProvider.prepareIconsIfNeeded()
            val icons = serviceIconsProvider.servicesMap.entries.map {
                IconModel(it.key, it.value, isSelected = it.key == _preSelectedIconName)
            }
            setViewState(IconsScreenState(icons = icons))
            _preSelectedIconName?.let {
                if (it.startsWith("https://")) {
                    loadFaviconAndUpdateDataSource(it)
                }
            }
        }
    }

    override fun obtainEvent(viewEvent: SelectIconEvents) {
        when (viewEvent) {
            is SelectIconEvents.SelectIcon -> {
                // Network icons are remembered by URL and others by title, so a favicon entry
                // stores its url rather than "favicon".
                _preSelectedIconName = viewEvent.icon.networkUrl ?: viewEvent.icon.title
                val viewState = viewState
                val updatedList = viewState.icons.map {
                    // Matching is by title, so exactly the entries sharing the tapped title become
                    // selected.
                    it.copy(isSelected = it.title == viewEvent.icon.title)
                }
                viewState.copy(icons = updatedList).also { setViewState(it) }
                setViewAction(SelectIconActions.SetupToolbarButton(true))
            }
            is SelectIconEvents.FilterForSearchString -> showFilteredItems(viewEvent.charSequence)
        }
    }

    private fun showFilteredItems(searchString: CharSequence?) {
        searchString?.let {
            val viewState = viewState
            // Rebuilds from the full provider map rather than the current state, which drops any
            // previously appended favicon until it reloads.
            val dataSource = serviceIconsProvider.servicesMap.entries.toList()
                .filter { it.key.contains(searchString, ignoreCase = true) }
                .map { IconModel(it.key, it.value, isSelected = it.key == _preSelectedIconName) }
            viewState.copy(icons = dataSource).also { setViewState(it) }
            // Update dataSource at the end, after loading favicon of the website, if found
            faviconJob?.cancel()
            faviconJob = viewModelScope.launch {
                loadFaviconAndUpdateDataSource(
                    if (searchString.isEmpty()) {
                        // An empty search falls back to the stored selection.
                        _preSelectedIconName ?: ""
                    } else {
                        serviceIconsProvider.getNetworkIconUrlByUserInput(
                            searchString.toString()
                        )
                    }
                )
            }
        }
    }

    private suspend fun loadFaviconAndUpdateDataSource(url: String) {
        resourceProvider.context.loadImageBitmap(url).also { drawable ->
            if (drawable != null) {
                // Removes earlier network icons so at most one favicon is listed; a null drawable
                // leaves the list unchanged.
                val dataSource = viewState.icons.filter { it.networkUrl == null }
                    .toMutableList().apply {
                        this.add(IconModel("favicon", drawable, url, _preSelectedIconName == url))
                    }
                viewState.copy(icons = dataSource).also { setViewState(it) }
            }
        }
    }
}
