// Stand-in for Mozilla Android Components (concept-engine): a browsing session with its observers.
package mozilla.components.concept.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

abstract class EngineSession {

    /**
     * Every method has an empty default, so an observer overrides only what it needs.
     */
    interface Observer {
        /**
         * The library's observer has many more callbacks, for example for security changes and
         * downloads.
         */
        fun onLocationChange(url: String) = Unit
        fun onTitleChange(title: String) = Unit
        fun onProgress(progress: Int) = Unit
        fun onLoadingStateChange(loading: Boolean) = Unit
        fun onNavigationStateChange(canGoBack: Boolean? = null, canGoForward: Boolean? = null) = Unit
        fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) = Unit
    }

    /**
     * Carries only a name, and equality compares it; the library's policy holds tracker categories
     * and a cookie policy.
     */
    class TrackingProtectionPolicy private constructor(val name: String) {
        companion object {
            fun none() = TrackingProtectionPolicy("none")
            fun recommended() = TrackingProtectionPolicy("recommended")
            fun strict() = TrackingProtectionPolicy("strict")
        }

        override fun equals(other: Any?) = other is TrackingProtectionPolicy && other.name == name

        override fun hashCode() = name.hashCode()
    }

    private val observers = CopyOnWriteArraySet<Observer>()

    /**
     * Registering the same observer twice keeps it once.
     */
    fun register(observer: Observer) {
        observers.add(observer)
    }

    /**
     * The observer is unregistered when the owner is destroyed.
     */
    fun register(observer: Observer, owner: LifecycleOwner) {
        register(observer)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = unregister(observer)
        })
    }

    fun unregister(observer: Observer) {
        observers.remove(observer)
    }

    fun unregisterObservers() {
        observers.clear()
    }

    protected fun notifyObservers(block: Observer.() -> Unit) {
        observers.forEach { it.block() }
    }

    abstract fun loadUrl(url: String)

    abstract fun goBack()

    abstract fun goForward()

    abstract fun reload()

    abstract fun findAll(text: String)

    abstract fun findNext(forward: Boolean)

    abstract fun clearFindMatches()

    open fun close() {
        unregisterObservers()
    }
}
