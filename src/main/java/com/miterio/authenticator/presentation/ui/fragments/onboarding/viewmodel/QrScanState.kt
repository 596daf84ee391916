/*
 * Names the camera steps of the onboarding QR scan screen.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

enum class QrScanState {
    PERMISSION_REQUIRED,
    SCANNING,
}
