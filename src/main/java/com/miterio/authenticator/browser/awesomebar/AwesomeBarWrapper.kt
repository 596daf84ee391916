/*
 * Satisfies the AwesomeBar interface with a plain View that stores the latest input text, a list
 * of suggestion providers and two listeners. None of its methods queries a provider or draws
 * suggestions.
 */
package com.miterio.authenticator.browser.awesomebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import mozilla.components.concept.awesomebar.AwesomeBar

// Wrapper around AwesomeBar with extremely limited functionality
class AwesomeBarWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), AwesomeBar {

    private var onEditSuggestionListener: ((String) -> Unit)? = null
    private var onStopListener: (() -> Unit)? = null

    private var text: String = ""
    private var providers: List<AwesomeBar.SuggestionProvider> = emptyList()

    /**
     * Builds a new list rather than mutating the old one, and appending keeps duplicates.
     */
    override fun addProviders(vararg providers: AwesomeBar.SuggestionProvider) {
        this.providers = this.providers.toMutableList().apply {
            addAll(providers)
        }
    }

    /**
     * Matches by id, so a different instance with the same id counts as present.
     */
    override fun containsProvider(provider: AwesomeBar.SuggestionProvider): Boolean {
        return providers.any {
            it.id == provider.id
        }
    }

    override fun onInputChanged(text: String) {
        this.text = text
    }

    override fun removeAllProviders() {
        this.providers = emptyList()
    }

    /**
     * Unlike containsProvider, removal compares the instances by equality, not by id.
     */
    override fun removeProviders(vararg providers: AwesomeBar.SuggestionProvider) {
        this.providers = this.providers.toMutableList().apply {
             removeAll(providers.toSet())
        }
    }

    override fun setOnEditSuggestionListener(listener: (String) -> Unit) {
        onEditSuggestionListener = listener
    }

    override fun setOnStopListener(listener: () -> Unit) {
        onStopListener = listener
    }
}
