/*
 * User actions on the leak report screen, each carrying one boolean flag.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

sealed class LeakReportActions {
    data class CheckAccountForLeak(val check: Boolean,) : LeakReportActions()
    data class CheckPasswordForLeak(val check: Boolean,) : LeakReportActions()
    data class OpenFullLeakReport(val isOpenable: Boolean) : LeakReportActions()

}
