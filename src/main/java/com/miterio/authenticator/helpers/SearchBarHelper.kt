/*
 * Drives an expandable search bar: tapping the bar expands the search view, and its start icon
 * collapses it. Both paths notify the state listener, toggle the toolbar through
 * ToolbarEventsManager and recolour the status bar. Text changes and the keyboard search action
 * are exposed as callbacks. A main-thread coroutine scope runs the debounced text flow and the
 * delayed status-bar colour change, and the job for that change is kept so collapse can cancel it.
 */
package com.miterio.authenticator.helpers

import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.quadania.keyboardevents.extensions.showKeyboard
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneSmooth
import com.miterio.authenticator.core.extensions.beVisibleSmooth
import com.miterio.authenticator.core.extensions.getColorCompat
import com.miterio.authenticator.core.extensions.hideKeyboard
import com.miterio.authenticator.core.extensions.isSystemNightMode
import com.miterio.authenticator.core.models.SettingsAutoNightMode
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.SearchbarLayoutBinding
import com.miterio.authenticator.extensions.textChanges
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchBarHelper(
    private val binding: SearchbarLayoutBinding,
    private val preferencesManager: PreferencesManager,
) {

    internal val context = binding.root.context

    private var stateCallback: ((SearchBarState) -> (Unit))? = null

    /**
     * The Main dispatcher makes the flow callbacks and the window colour change run on the UI
     * thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Holds the pending status-bar recolour from expand, so collapse can cancel it before it runs
     * after the bar has closed.
     */
    private var statusBarJob: Job? = null

    init {
        binding.slSearchBar.setOnClickListener { expand() }
        binding.slSearchView.setStartIconOnClickListener { collapse() }
    }

    fun doOnStateChangedListener(callback: (SearchBarState) -> (Unit)) {
        stateCallback = callback
    }

    /**
     * Observe search text change.
     * @param debounceInMills add delay after input, after last character, or 0 if without delay.
     * Default is 0 mills
     * @param result callback result if view has focus
     */
    fun doOnSearchTextChanged(
        debounceInMills: Long = 0,
        result: (String) -> Unit,
    ) {
        val editText = binding.slSearchView.editText
        // With the default of 0, each emission passes straight through. With 300, only the last
        // text after 300 ms without typing reaches result.
        editText?.textChanges()
            ?.debounce(debounceInMills)
            ?.onEach {
                if (it == null) return@onEach
                // Text that changes while the field lacks focus is dropped.
                if (!editText.hasFocus()) return@onEach
                result(it.toString())
            }?.launchIn(scope)
    }

    fun doOnKeyboardEnterClicked(callback: (String) -> Unit) {
        val editText = binding.slSearchView.editText
        // Returning true consumes the search action; any other action returns false and keeps its
        // default handling.
        editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = binding.slSearchView.editText?.text?.toString().orEmpty()
                // Search action clicked, pass the current text
                callback(searchText)
                true
            } else {
                false
            }
        }
    }

    fun collapse(callback: (() -> Unit)? = null) {
        statusBarJob?.cancel()
        callback?.invoke()
        stateCallback?.invoke(SearchBarState.COLLAPSED)
        binding.slSearchView.beGoneSmooth()
        binding.slSearchView.editText?.setText("")
        context.hideKeyboard(binding.root)
        ToolbarEventsManager.sendEvent(ToolbarEvents.SetToolbarState(false))
        // The status bar turns white only if the system is not in night mode and auto night mode
        // is not ENABLED; either one being on gives black.
        val isAutoNightModeEnabled = preferencesManager.autoNightMode == SettingsAutoNightMode.ENABLED
        (context as AppCompatActivity).window.setStatusBarColor(
            if (!context.isSystemNightMode() && !isAutoNightModeEnabled) Color.WHITE else Color.BLACK
        )
    }

    fun expand() {
        stateCallback?.invoke(SearchBarState.EXPANDED)
        // The toolbar event, the keyboard and the colour change run in the lambda passed to
        // beVisibleSmooth, not right after the call.
        binding.slSearchView.beVisibleSmooth {
            ToolbarEventsManager.sendEvent(ToolbarEvents.SetToolbarState(true))
            context.showKeyboard(binding.slSearchView.editText)
            statusBarJob = scope.launch {
                delay(300)
                (context as AppCompatActivity).window.setStatusBarColor(context.getColorCompat(R.color.navigation_bar))
            }
        }
    }
}
