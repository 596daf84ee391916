/*
 * Copies a PopupMenuBackupEntity into an item model field by field, with backupMode becoming
 * backup.
 */
package com.miterio.authenticator.presentation.models

fun PopupMenuBackupEntity.toItemModel() =
    PopupMenuBackupItemModel(this.name, this.isSelected, this.backupMode)
