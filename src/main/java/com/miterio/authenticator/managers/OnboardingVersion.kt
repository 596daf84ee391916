/*
 * Two onboarding variants onto which the remote intro value is mapped.
 */
package com.miterio.authenticator.managers

enum class OnboardingVersion {
    REGULAR_ONBOARDING,
    ONBOARDING_WITH_QR_SCAN
}
