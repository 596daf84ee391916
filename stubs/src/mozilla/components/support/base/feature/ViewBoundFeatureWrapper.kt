// Stand-in for Mozilla Android Components (support-base): holds a feature that lives as long as a
// view. The feature is started and stopped with the owner's lifecycle and let go (stopped if it was
// started) when the owner is destroyed or the view is detached from its window.
package mozilla.components.support.base.feature

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ViewBoundFeatureWrapper<T : LifecycleAwareFeature>() {
    private var feature: T? = null
    private var owner: LifecycleOwner? = null
    private var view: View? = null

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) clear()
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            clear()
        }
    }

    constructor(feature: T, owner: LifecycleOwner, view: View) : this() {
        set(feature, owner, view)
    }

    @Synchronized
    fun set(feature: T, owner: LifecycleOwner, view: View) {
        if (this.feature != null) clear()

        this.feature = feature
        this.owner = owner
        this.view = view

        owner.lifecycle.addObserver(feature)
        owner.lifecycle.addObserver(destroyObserver)
        view.addOnAttachStateChangeListener(attachListener)
    }

    @Synchronized
    fun get(): T? = feature

    @Synchronized
    fun clear() {
        val feature = feature ?: return
        owner?.lifecycle?.let { lifecycle ->
            lifecycle.removeObserver(feature)
            lifecycle.removeObserver(destroyObserver)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) feature.stop()
        }
        view?.removeOnAttachStateChangeListener(attachListener)

        this.feature = null
        this.owner = null
        this.view = null
    }
}
