/*
 * Keeps one registration's activity, layout listener and callback through weak references. On
 * unregister it removes whichever of these can still be reached.
 */
package com.quadania.keyboardevents

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

internal class SimpleKeyboardEventsUnregister(
    activity: Activity,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    callback: ((Boolean, Int) -> Unit)?
) : KeyboardEventsUnregister {

    private val activityWeakReference = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference = WeakReference(globalLayoutListener)
    private val callbackWeakReference = WeakReference(callback)

    override fun unregister() {
        val activity = activityWeakReference.get()
        val globalLayoutListener = onGlobalLayoutListenerWeakReference.get()
        callbackWeakReference.get()?.also { KeyboardVisibilityEvent.removeKeyboardEventCallback(it) }
        // The layout listener is removed only while both the activity and the listener can still
        // be reached; otherwise this step is skipped.
        if (activity != null && globalLayoutListener != null) {
            KeyboardVisibilityEvent.getActivityRoot(activity).viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutListener)
        }
        // Clearing the references makes any later unregister call do nothing.
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
        callbackWeakReference.clear()
    }

}
