/*
 * Carries the scanned account and its breach and paste totals for the header.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.header

data class BreachedSitesHeaderModel(
    val account: String,
    val breachCount: Int,
    val pasteCount: Int,
)
