/*
 * Holds one popup menu backup entry: a string-resource label, a selection flag that defaults to
 * false, and a backup string.
 */
package com.miterio.authenticator.presentation.models

import androidx.annotation.StringRes

data class PopupMenuBackupItemModel(
    @StringRes val name: Int,
    val isSelected: Boolean = false,
    val backup: String
)
