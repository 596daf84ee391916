/*
 * These are the three user choices that the rating view model turns into screen states.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating

sealed class AppRatingEvents {
    object SetupPositiveState : AppRatingEvents()
    object SetupNegativeState : AppRatingEvents()
    object SetupFeedbackState : AppRatingEvents()
}
