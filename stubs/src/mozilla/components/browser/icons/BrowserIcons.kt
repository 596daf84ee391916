// Stand-in for Mozilla Android Components (browser-icons): the favicon loader. The stand-in fetches
// no icons; tabs keep the icon their state carries.
package mozilla.components.browser.icons

import android.content.Context
import mozilla.components.concept.fetch.Client

class BrowserIcons(
    private val context: Context,
    private val httpClient: Client
)
