/*
 * Events for the leak report screen; the only one sets up the page from a password item.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import com.miterio.authenticator.presentation.models.PasswordItemModel

sealed class LeakReportEvents {
    data class SetupLeakReportPage(val passwordItem: PasswordItemModel) : LeakReportEvents()
}
