/*
 * Four named states for the skip buttons on the onboarding screens.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

enum class SkipButtonsState {
    GONE,
    STARTED,
    ON_A_TIMER,
    VISIBLE
}
