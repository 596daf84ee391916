// Stand-in for Mozilla Android Components (browser-engine-gecko): the fetch client on GeckoView's
// network stack. The stand-in does no network access.
package mozilla.components.browser.engine.gecko.fetch

import android.content.Context
import mozilla.components.concept.fetch.Client

class GeckoViewFetchClient(context: Context) : Client()
