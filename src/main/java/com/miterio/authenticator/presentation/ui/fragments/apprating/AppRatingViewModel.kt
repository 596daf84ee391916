/*
 * Drives the rating screen through its states. It starts in FirstState, and obtainEvent then moves
 * it to the positive, negative or feedback state for each matching event. Every move hands one of
 * the state objects to setViewState from BaseFlowViewModel. No event checks the current state, so
 * events are accepted in any order, and repeating an event sets the same state again.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating

import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel

import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build the view model without any
 * bindings.
 */
class AppRatingViewModel @Inject constructor() :
    BaseFlowViewModel<AppRatingStates, AppRatingActions, AppRatingEvents>() {

    init {
        setViewState(AppRatingStates.FirstState)
    }

    private fun setupPositiveState() {
        setViewState(AppRatingStates.PositiveState)
    }

    private fun setupNegativeState() {
        setViewState(AppRatingStates.NegativeState)
    }

    private fun setupFeedbackState() {
        setViewState(AppRatingStates.FeedbackState)
    }

    override fun obtainEvent(viewEvent: AppRatingEvents) {
        when (viewEvent) {
            is AppRatingEvents.SetupPositiveState -> setupPositiveState()
            is AppRatingEvents.SetupNegativeState -> setupNegativeState()
            is AppRatingEvents.SetupFeedbackState -> setupFeedbackState()
        }
    }
}
