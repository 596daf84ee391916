// Stand-in for Mozilla Android Components (support-base): a feature started and stopped with a
// lifecycle (onStart starts it, onStop stops it).
package mozilla.components.support.base.feature

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleAwareFeature : DefaultLifecycleObserver {
    fun start()

    fun stop()

    override fun onStart(owner: LifecycleOwner) {
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }
}
