// Stand-in for Mozilla Android Components (concept-engine): the engine that creates views and sessions.
package mozilla.components.concept.engine

import android.content.Context
import android.util.AttributeSet

interface Engine {
    fun createView(context: Context, attrs: AttributeSet? = null): EngineView

    fun createSession(private: Boolean = false, contextId: String? = null): EngineSession
}
