// Stand-in for Mozilla Android Components (feature-toolbar): text committed in the toolbar is
// loaded when it looks like an address, else searched with searchUseCase (loaded when there is
// none); the toolbar shows the selected tab's address.
package mozilla.components.feature.toolbar

import mozilla.components.browser.state.action.BrowserAction
import mozilla.components.browser.state.selector.findTab
import mozilla.components.browser.state.selector.selectedTab
import mozilla.components.browser.state.state.BrowserState
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.browser.toolbar.BrowserToolbar
import mozilla.components.feature.session.SessionUseCases
import mozilla.components.lib.state.Store
import mozilla.components.support.base.feature.LifecycleAwareFeature

class ToolbarFeature(
    private val toolbar: BrowserToolbar,
    private val store: BrowserStore,
    private val loadUrlUseCase: SessionUseCases.LoadUrlUseCase,
    private val searchUseCase: ((String) -> Unit)? = null,
    private val customTabId: String? = null
) : LifecycleAwareFeature {
    private var subscription: Store.Subscription<BrowserState, BrowserAction>? = null

    init {
        toolbar.setOnUrlCommitListener { text ->
            val search = searchUseCase
            if (search == null || text.isUrl()) {
                loadUrlUseCase(text.toNormalizedUrl())
            } else {
                search(text)
            }
            true
        }
    }

    override fun start() {
        subscription = store.observeManually { state ->
            val tab = customTabId?.let { state.findTab(it) } ?: state.selectedTab
            toolbar.url = tab?.content?.url.orEmpty()
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
        subscription = null
    }
}

private val schemePattern = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://.*|^(about|data|javascript|view-source|mailto|file):.*", RegexOption.IGNORE_CASE)
private val ipv4Pattern = Regex("^\\d{1,3}(\\.\\d{1,3}){3}$")
private val domainPattern = Regex("^([\\p{L}\\p{N}]([\\p{L}\\p{N}-]*[\\p{L}\\p{N}])?\\.)+(\\p{L}{2,}|xn--[a-zA-Z0-9-]+)\\.?$")

/**
 * Whether the text reads as an address: it has a scheme, or, without spaces, its host part is
 * "localhost", an IPv4 address, an IPv6 address in brackets or a domain ending in a name.
 */
internal fun String.isUrl(): Boolean {
    val text = trim()
    if (text.isEmpty()) return false
    if (schemePattern.matches(text)) return !text.contains(' ')
    if (text.contains(' ')) return false
    val authority = text.substringBefore('/').substringBefore('?').substringBefore('#').substringAfterLast('@')
    val host = when {
        authority.startsWith("[") -> authority.substringBefore(']') + "]"
        authority.count { it == ':' } == 1 && authority.substringAfter(':').all(Char::isDigit) -> authority.substringBefore(':')
        else -> authority
    }
    return host.equals("localhost", ignoreCase = true) ||
        ipv4Pattern.matches(host) ||
        (host.startsWith("[") && host.endsWith("]") && host.length > 2) ||
        domainPattern.matches(host)
}

/**
 * The text trimmed, with "http://" put in front when it has no scheme.
 */
internal fun String.toNormalizedUrl(): String {
    val text = trim()
    return if (schemePattern.matches(text)) text else "http://$text"
}
