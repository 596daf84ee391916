/*
 * Holds one immutable snapshot of onboarding screen state, from loading and current step to
 * service choice, QR scan status and skip-button visibility.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

import com.miterio.authenticator.managers.OnboardingVersion
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServiceItemModel

/**
 * Defaults mean a fresh start: loading, first regular step, QR scan state PERMISSION_REQUIRED,
 * skip hidden.
 */
data class OnboardingState(
    val loading: Boolean = true,
    val onboardingVersion: OnboardingVersion = OnboardingVersion.REGULAR_ONBOARDING,
    val selectedService: String? = null,
    val serviceList: List<ServiceItemModel>? = null,
    val isFirstRegularOnboardingStep: Boolean = true,
    val currentStep: OnboardingStep = OnboardingStep.REGULAR,
    val qrScanState: QrScanState = QrScanState.PERMISSION_REQUIRED,
    val skipQrScanVisible: SkipButtonsState = SkipButtonsState.GONE,
)
