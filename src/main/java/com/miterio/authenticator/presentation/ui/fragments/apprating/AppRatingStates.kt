/*
 * These are the four screens of the rating flow; the view model shows FirstState as soon as it is
 * created.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating

sealed class AppRatingStates {
    object FirstState : AppRatingStates()

    object PositiveState : AppRatingStates()

    object NegativeState : AppRatingStates()

    object FeedbackState : AppRatingStates()
}
