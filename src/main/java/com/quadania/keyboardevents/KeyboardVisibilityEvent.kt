/*
 * Detects whether the soft keyboard is showing by comparing the window's visible frame with the
 * height of the root view. It passes changes on to callbacks kept in one process-wide set that
 * every registration shares. Each registerEventListener call attaches its own global layout
 * listener to the activity's root, and that listener recomputes visibility on every layout pass
 * but notifies only when the state flips. The returned handle detaches that listener and removes
 * the callback given at registration.
 */
package com.quadania.keyboardevents

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.miterio.authenticator.core.extensions.getScreenHeight

/**
 * Share of the screen height that the hidden area must exceed to count as a keyboard. For example,
 * on a 2000 px screen the threshold is 300 px, so a 100 px gap counts as closed.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

object KeyboardVisibilityEvent {

    var keyboardIsOpened = false
        private set

    var keyboardHeight = 0
        private set

    /**
     * Because this is a set, adding the same lambda twice keeps only one entry. It is shared by
     * all registrations, so every callback hears the changes of every registered activity.
     */
    private val callbacksList = mutableSetOf<(Boolean, Int) -> Unit>()

    fun addKeyboardEventCallback(callback: (Boolean, Int) -> Unit) {
        callbacksList.add(callback)
    }

    fun removeKeyboardEventCallback(callback: (Boolean, Int) -> Unit) {
        callbacksList.remove(callback)
    }

    fun registerEventListener(
        activity: Activity?,
        callback: ((Boolean, Int) -> Unit)? = null
    ): KeyboardEventsUnregister {

        callback?.also {
            callbacksList.add(it)
        }

        if (activity == null) {
            throw NullPointerException("Parameter:activity must not be null")
        }

        if (activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST ==
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            throw IllegalArgumentException(
                "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. " +
                        "In this case window will not be resized"
            )
        }

        val activityRoot = getActivityRoot(activity)

        val keyboardEventDispatcher = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Last state this listener reported, so callbacks fire only on transitions and not on
            // every layout pass.
            private var wasOpened = false

            override fun onGlobalLayout() {

                keyboardIsOpened = isKeyboardVisible(activity)

                if (keyboardIsOpened == wasOpened) return

                wasOpened = keyboardIsOpened
                keyboardHeight = getKeyboardHeight(activity)
                // Loops over a copy, so a callback can add or remove callbacks without causing a
                // ConcurrentModificationException.
                callbacksList.toList().forEach {
                    it.invoke(keyboardIsOpened, keyboardHeight)
                }
            }
        }
            .also { onGlobalLayoutListener ->
                activityRoot.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }

        return SimpleKeyboardEventsUnregister(
            activity = activity,
            globalLayoutListener = keyboardEventDispatcher,
            callback = callback
        )
    }

    fun isKeyboardVisible(activity: Activity): Boolean {
        val currentKeyboardHeight = getKeyboardHeight(activity)
        val screenHeight = activity.getScreenHeight()
        return currentKeyboardHeight > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    fun getKeyboardHeight(activity: Activity): Int {
        val r = Rect()
        val activityRoot = getActivityRoot(activity)
        activityRoot.getWindowVisibleDisplayFrame(r)
        val location = IntArray(2)
        getContentRoot(activity).getLocationOnScreen(location)
        // Root height minus the visible frame height minus the content's top offset on screen. For
        // example, 2000 - 1200 - 80 = 720 px covered.
        val heightDiff = activityRoot.rootView.height - r.height() - location[1]
        return heightDiff
    }

    private fun getContentRoot(activity: Activity): ViewGroup =
        activity.findViewById(android.R.id.content)

    internal fun getActivityRoot(activity: Activity): View =
        getContentRoot(activity).rootView

}
