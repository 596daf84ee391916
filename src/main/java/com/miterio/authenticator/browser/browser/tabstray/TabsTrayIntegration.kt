/*
 * Wires a RecyclerView and an add-tab button into a tab tray driven by the browser store. The
 * constructor builds a TabsAdapter in a two-column grid and hands it to TabsFeature, which is
 * started and stopped through this class's lifecycle methods. Selecting a tab selects it through
 * the use cases and dismisses with that tab. Adding a tab, or TabsFeature's close callback,
 * dismisses with null, and closing a tab removes it while the tray stays open.
 */
package com.miterio.authenticator.browser.browser.tabstray

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miterio.authenticator.browser.R

import mozilla.components.browser.state.state.TabSessionState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.tabstray.TabsTray
import mozilla.components.browser.tabstray.TabsTrayStyling
import mozilla.components.browser.thumbnails.loader.ThumbnailLoader
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage
import mozilla.components.feature.tabs.TabsUseCases
import mozilla.components.feature.tabs.tabstray.TabsFeature
import mozilla.components.support.base.feature.LifecycleAwareFeature

/**
 * @param tabDismissCallback Invoked with the selected tab, or with null when the tray is dismissed without a selection
 */
public class TabsTrayIntegration(
    store: BrowserStore,
    recyclerView: RecyclerView,
    addTabButton: LinearLayout,
    private val tabsUseCases: TabsUseCases,
    private val context: Context,
    private val thumbnailStorage: ThumbnailStorage,
    private val tabDismissCallback: (TabSessionState?) -> Unit,
) : LifecycleAwareFeature {

    private val tabsFeature: TabsFeature

    init {
        val tabsTray = createAndSetupTabsTray(recyclerView)
        // The lambda is TabsFeature's request to close the tray, reported as a dismissal without a
        // selection.
        tabsFeature = TabsFeature(tabsTray, store, { tabDismissCallback(null) })

        addTabButton.setOnClickListener {
            // The new tab opens DEFAULT_URL_STATE and becomes selected before the tray is
            // dismissed.
            tabsUseCases.addTab(
                url = DEFAULT_URL_STATE,
                selectTab = true
            )
            tabDismissCallback(null)
        }
    }

    private fun createAndSetupTabsTray(recyclerView: RecyclerView): TabsTray {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)

        // The same loader is given to the adapter and to each holder built by the provider below.
        val thumbnailLoader = ThumbnailLoader(thumbnailStorage)

        val tabsAdapter = TabsAdapter(
            thumbnailLoader,
            { parent ->
                DefaultTabViewHolder(
                    LayoutInflater.from(recyclerView.context).inflate(
                        R.layout.item_tab_recycler_view,
                        parent,
                        false
                    ), thumbnailLoader
                )
            },
            TabsTrayStyling(
                ContextCompat.getColor(context, R.color.background_tab_color_normal),
                ContextCompat.getColor(
                    context,
                    R.color.background_tab_color_focused
                ),
                Color.BLACK,
                Color.WHITE,
                Color.WHITE,
                Color.BLACK
            ),
            object : TabsTray.Delegate {
                override fun onTabSelected(tab: TabSessionState, source: String?) {
                    // Selection is applied to the store before the tray is dismissed with the
                    // chosen tab.
                    tabsUseCases.selectTab(tab.id)
                    tabDismissCallback(tab)
                }

                override fun onTabClosed(tab: TabSessionState, source: String?) {
                    // Closing does not call the dismiss callback.
                    tabsUseCases.removeTab(tab.id)
                }
            }
        )

        recyclerView.adapter = tabsAdapter
        return tabsAdapter
    }

    override fun start() {
        // Forwarded to TabsFeature; the owner calls start and stop to drive the tray.
        tabsFeature.start()
    }

    override fun stop() {
        tabsFeature.stop()
    }

    public companion object {
        // default url when opening new tab
        const val DEFAULT_URL_STATE = "https://google.com/"
    }
}
