/*
 * Launches the app twice with native graphics rendering at a 411x891 dp screen. Each launch goes
 * through launch(): it builds the launcher activity, idles the main looper, prints every visible
 * text and renders the decor view into a PNG. Between the launches the skip label is tapped up to
 * five times with synthetic touches, then the first activity is finished and the looper drained.
 * Resources are found by name, not through a generated R class.
 */
package com.miterio.authenticator.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (./start.sh), not a test: starts the app as Android does, from the manifest's launcher
 * activity, prints the texts the screen shows and saves a screenshot (target/screen-first-start.png); then a person
 * skips onboarding and the app is started again (target/screen-later-start.png). Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    /**
     * The application context supplies the package manager, the resources and the package name for
     * both launches.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun start() {
        val first = launch("first-start")
        // getIdentifier looks up "label_skip" by name. If that resource did not exist it would
        // return 0 and getString would throw Resources.NotFoundException.
        val skip = context.getString(context.resources.getIdentifier("label_skip", "string", context.packageName))
        // return@repeat only ends the current round. Once the skip button is gone, the remaining
        // rounds just search and find nothing.
        repeat(5) {
            val button = find(first.window.decorView) { it is TextView && it.text.toString() == skip } ?: return@repeat
            // A DOWN then an UP at (1, 1) in the button's own coordinates reach it as a complete
            // tap through its touch handling.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
            }
            idle()
        }
        first.finish()
        idle()
        launch("later-start")
    }

    private fun launch(name: String): Activity {
        // The package manager resolves the manifest's launcher activity for this package.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The activity class is loaded from the resolved component; asSubclass throws
        // ClassCastException if it is not an Activity.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        idle()
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.simpleName} shows:")
        printTexts(root)
        // coerceAtLeast(1) keeps the size valid, since Bitmap.createBitmap rejects a zero width or
        // height, which a view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory the run starts in.
        val out = File("target/screen-$name.png")
        out.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
        return activity
    }

    /**
     * Thirty rounds of 100 ms advance the main looper by 3 s of simulated time, running every task
     * due within it.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Depth-first, parent before children. A view that is not VISIBLE hides its whole subtree, and
     * the first match found is returned.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Uses the same pruning as find. Buttons and other TextView subclasses are printed too, each
     * with its class name.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
