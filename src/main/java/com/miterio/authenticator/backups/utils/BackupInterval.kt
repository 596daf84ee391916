/*
 * Lists the backup schedule choices, each tied to a string resource id used to show its label.
 */
package com.miterio.authenticator.backups.utils

import com.miterio.authenticator.R

enum class BackupInterval(val stringId: Int) {
    DAILY(R.string.daily), WEEKLY(R.string.weekly), MONTHLY(R.string.month), AUTO(R.string.auto), OFF(R.string.off)
}
