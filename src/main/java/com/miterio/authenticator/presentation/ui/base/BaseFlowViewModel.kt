package com.miterio.authenticator.presentation.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * MVI base for the screens' view models: the view sends [Event]s through [obtainEvent], reads the
 * latest [State] from [viewStates] (null until the first state is set) and one-off [Action]s from
 * [viewActions] (actions sent while nobody collects are kept for the next collector).
 */
abstract class BaseFlowViewModel<State, Action, Event> : ViewModel() {

    private val _viewStates = MutableStateFlow<State?>(null)

    fun viewStates(): StateFlow<State?> = _viewStates.asStateFlow()

    var viewState: State
        get() = _viewStates.value
            ?: throw UninitializedPropertyAccessException("\"viewState\" was queried before being initialized")
        @JvmName("assignViewState")
        set(value) {
            setViewState(value)
        }

    fun setViewState(state: State) {
        _viewStates.value = state
    }

    // Every collector gets each action sent while it collects; the buffer keeps actions sent back
    // to back (from any thread) until the collectors take them.
    private val _viewActions = MutableSharedFlow<Action>(extraBufferCapacity = ACTIONS_BUFFER)

    // Actions sent while nobody collects wait here for the next collector.
    private val pendingViewActions = ArrayDeque<Action>()

    fun viewActions(): Flow<Action> = _viewActions.onSubscription {
        while (true) {
            val action = synchronized(pendingViewActions) { pendingViewActions.removeFirstOrNull() } ?: break
            emit(action)
        }
    }

    private var lastViewAction: Action? = null

    var viewAction: Action
        get() = lastViewAction
            ?: throw UninitializedPropertyAccessException("\"viewAction\" was queried before being initialized")
        @JvmName("assignViewAction")
        set(value) {
            setViewAction(value)
        }

    fun setViewAction(action: Action) {
        lastViewAction = action
        synchronized(pendingViewActions) {
            if (_viewActions.subscriptionCount.value == 0) {
                pendingViewActions.addLast(action)
                return
            }
        }
        _viewActions.tryEmit(action)
    }

    abstract fun obtainEvent(viewEvent: Event)

    private companion object {
        const val ACTIONS_BUFFER = 64
    }
}
