// Stand-in for Mozilla Android Components (concept-engine): the view an engine session is rendered in.
package mozilla.components.concept.engine

import android.graphics.Bitmap
import android.view.View

interface EngineView {
    fun asView(): View = this as View

    /**
     * Shows [session] in this view.
     */
    fun render(session: EngineSession)

    /**
     * Detaches the rendered session, if any.
     */
    fun release()

    /**
     * Reports a picture of what the view shows, or null when there is nothing to capture.
     */
    fun captureThumbnail(onFinish: (Bitmap?) -> Unit)
}
