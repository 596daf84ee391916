/*
 * Names the onboarding stages, including separate loading and error stages.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

enum class OnboardingStep {
    REGULAR,
    SERVICE_SELECTION,
    QR_CODE_SCAN,
    LOADING,
    ERROR,
}
