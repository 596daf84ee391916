/*
 * Immutable value pairing an optional CodeEntity and service name with a required
 * OnboardingVersion, so either nullable field may be absent.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.model

import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.managers.OnboardingVersion

data class ServicePremiumModel(val codeEntity: CodeEntity?, val serviceName:String?, val isOnboardingVersion: OnboardingVersion)
