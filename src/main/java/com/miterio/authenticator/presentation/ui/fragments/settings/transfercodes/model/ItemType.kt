/*
 * Row kinds; the adapter gives both card types one shared card layout.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model

enum class ItemType {
    HEADER_BIG, HEADER_1, CARD_TYPE_1,
    HEADER_2, CARD_TYPE_2
}
