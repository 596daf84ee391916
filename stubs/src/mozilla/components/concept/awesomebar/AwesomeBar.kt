// Stand-in for Mozilla Android Components (concept-awesomebar): the suggestion list shown while
// the toolbar is edited.
package mozilla.components.concept.awesomebar

import android.view.View

interface AwesomeBar {
    fun addProviders(vararg providers: SuggestionProvider)

    fun containsProvider(provider: SuggestionProvider): Boolean

    fun removeProviders(vararg providers: SuggestionProvider)

    fun removeAllProviders()

    fun onInputStarted() = Unit

    fun onInputChanged(text: String)

    fun onInputCancelled() = Unit

    fun setOnStopListener(listener: () -> Unit)

    fun setOnEditSuggestionListener(listener: (String) -> Unit)

    fun asView(): View = this as View

    interface SuggestionProvider {
        val id: String
    }
}
