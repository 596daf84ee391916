/*
 * Describes one paste record: source, identifier, optional title, date and email count.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models

data class PasteAccountModel(
    val Source: String,
    val Id: String,
    val Title: String? = null,
    val Date: String,
    val EmailCount: Int,
)
