/*
 * Describes the two screen states: Loading, or Success carrying the account, its breached-site
 * rows and its breach and paste counts.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import com.miterio.authenticator.presentation.models.PasswordItemModel

sealed class LeakReportStates {
    object Loading : LeakReportStates()
    data class Success(
        val passwordItem: PasswordItemModel,
        val siteBreachInfo: List<Any>,
        val breaches: Int,
        val pastes: Int
    ) : LeakReportStates()
}
