// Stand-in for Mozilla Android Components (browser-engine-gecko): the engine view, a frame holding
// a GeckoView stand-in that shows the address of the rendered session's page.
package mozilla.components.browser.engine.gecko

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import mozilla.components.concept.engine.EngineSession
import mozilla.components.concept.engine.EngineView
import org.mozilla.geckoview.GeckoView

class GeckoEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EngineView {

    private val geckoView = GeckoView(context)
    private var session: GeckoEngineSession? = null

    private val observer = object : EngineSession.Observer {
        override fun onLocationChange(url: String) {
            geckoView.display(url)
        }
    }

    init {
        addView(geckoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun render(session: EngineSession) {
        if (this.session === session) return
        this.session?.unregister(observer)
        val geckoSession = session as GeckoEngineSession
        this.session = geckoSession
        geckoSession.register(observer)
        geckoView.display(geckoSession.currentUrl)
    }

    override fun release() {
        session?.unregister(observer)
        session = null
        geckoView.display(null)
    }

    override fun captureThumbnail(onFinish: (Bitmap?) -> Unit) {
        if (width <= 0 || height <= 0) {
            onFinish(null)
            return
        }
        // In this stub, the frame is drawn synchronously and onFinish runs before this method
        // returns; the Gecko engine view captures GeckoView's pixels asynchronously.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        onFinish(bitmap)
    }
}
