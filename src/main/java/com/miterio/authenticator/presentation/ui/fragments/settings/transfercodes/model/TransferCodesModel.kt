/*
 * Data for one list row, where every field except itemType and title is optional and defaults to
 * null. isOpenText is the only var, so it can change after the row is created.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

data class TransferCodesModel(
    val itemType: ItemType,
    val number: Int? = null,
    val title: String,
    val description: Int? = null,
    val isOneImage: Boolean? = null,
    val firstImage: Int? = null,
    val secondImage: Int? = null,
    val bigImage: Int? = null,
    val positionInList: ItemPosition? = null,
    var isOpenText: Boolean? = null
)
