/*
 * Groups string constants that name the automatic backup schedule choices.
 */
package com.miterio.authenticator.backups.utils

object AutoBackup {
    const val AUTO = "Auto"
    const val OFF = "Off"
    const val DAILY = "Daily"
    const val WEEKLY = "Weekly"
    const val MONTH = "Month"
}
