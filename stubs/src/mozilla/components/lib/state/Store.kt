// Stand-in for Mozilla Android Components (lib-state): a small Redux-like store. Actions pass
// through the middleware chain and the reducer one at a time, in the order they were dispatched;
// an action dispatched while another is being handled (from a middleware or an observer) is queued
// and handled right after it, on the same thread. Observers are called after each state change.
package mozilla.components.lib.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

interface State

interface Action

typealias Reducer<S, A> = (S, A) -> S

typealias Observer<S> = (S) -> Unit

typealias Middleware<S, A> = (context: MiddlewareContext<S, A>, next: (A) -> Unit, action: A) -> Unit

interface MiddlewareContext<S : State, A : Action> {
    val state: S
    fun dispatch(action: A)
    val store: Store<S, A>
}

open class Store<S : State, A : Action>(
    initialState: S,
    private val reducer: Reducer<S, A>,
    middleware: List<Middleware<S, A>> = emptyList()
) {
    private val lock = Any()
    private val queue = ArrayDeque<A>()
    private var dispatching = false
    private val observers = CopyOnWriteArrayList<Observer<S>>()

    @Volatile
    private var currentState: S = initialState

    val state: S
        get() = currentState

    private val context = object : MiddlewareContext<S, A> {
        override val state: S
            get() = currentState

        override fun dispatch(action: A) = this@Store.dispatch(action)

        override val store: Store<S, A>
            get() = this@Store
    }

    private val chain: (A) -> Unit = middleware.asReversed().fold<Middleware<S, A>, (A) -> Unit>({ action -> reduce(action) }) { next, current ->
        { action: A -> current(context, next, action) }
    }

    fun dispatch(action: A) {
        synchronized(lock) {
            queue.addLast(action)
            if (dispatching) return
            dispatching = true
        }
        drain()
    }

    /**
     * Calls [observer] with the current state right away and then after every change, until the
     * returned subscription is unsubscribed.
     */
    fun observeManually(observer: Observer<S>): Subscription<S, A> {
        val subscription = Subscription(this, observer)
        observers.add(observer)
        val owned = synchronized(lock) {
            if (dispatching) false else { dispatching = true; true }
        }
        try {
            observer(currentState)
        } finally {
            if (owned) drain()
        }
        return subscription
    }

    /**
     * Like [observeManually], unsubscribing when [owner] is destroyed.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<S>): Subscription<S, A>? {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return null
        val subscription = observeManually(observer)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    subscription.unsubscribe()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        return subscription
    }

    private fun drain() {
        try {
            while (true) {
                val action = synchronized(lock) {
                    queue.removeFirstOrNull() ?: run { dispatching = false; null }
                } ?: return
                chain(action)
            }
        } catch (t: Throwable) {
            synchronized(lock) {
                queue.clear()
                dispatching = false
            }
            throw t
        }
    }

    private fun reduce(action: A) {
        val oldState = currentState
        val newState = reducer(oldState, action)
        if (newState != oldState) {
            currentState = newState
            observers.forEach { it(newState) }
        }
    }

    class Subscription<S : State, A : Action> internal constructor(
        private val store: Store<S, A>,
        private val observer: Observer<S>
    ) {
        fun unsubscribe() {
            store.observers.remove(observer)
        }
    }
}
