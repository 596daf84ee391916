// Stand-in for Mozilla Android Components (browser-engine-gecko): the engine on top of the GeckoView
// stand-in. Sessions keep their own history and load nothing from the network.
package mozilla.components.browser.engine.gecko

import android.content.Context
import android.util.AttributeSet
import mozilla.components.concept.engine.DefaultSettings
import mozilla.components.concept.engine.Engine
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineView

class GeckoEngine(
    private val context: Context,
    val defaultSettings: DefaultSettings? = null
) : Engine {

    override fun createView(context: Context, attrs: AttributeSet?): EngineView = GeckoEngineView(context, attrs)

    override fun createSession(private: Boolean, contextId: String?): EngineSession = GeckoEngineSession()
}
