/*
 * Builds the fixed, ordered content of the transfer-codes screen: one big header, then three
 * sections, each opened by a header and followed by its cards. Titles are resolved to strings here
 * through resourceProvider, while descriptions stay as string resource ids that the card view
 * holder sets itself. Numbered CARD_TYPE_1 cards choose their images through isOneImage: false
 * needs firstImage and secondImage, true needs bigImage, and null shows no images. The last
 * section holds expandable CARD_TYPE_2 cards, whose positionInList picks the card shape and whose
 * isOpenText sets whether the text starts open.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository

import com.miterio.authenticator.R
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.ItemPosition
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.ItemType
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesModel
import com.miterio.authenticator.core.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Репозиторий для экрана переноса кодов.
 *
 * Содержит все заголовки / тайтлы / описания и тп которые отображаются на данном экране
 */
@Singleton
class TransferCodesRepository @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Every call creates new model objects and reads the strings again. Because the card view
     * holder flips isOpenText on the model when its title is tapped, a freshly loaded list always
     * starts with every CARD_TYPE_2 card collapsed.
     */
    fun loadInformation(): List<TransferCodesModel> {
        // The array is filled by index and then passed through filterNotNull, so its size must be
        // at least the highest index plus one, or the assignment throws. All 19 slots, 0 to 18,
        // are set, so 19 items are returned; a slot left unset would simply be dropped from the
        // list.
        return arrayOfNulls<TransferCodesModel>(19)
            .apply {
                // The top title row carries only its type and title; every other field keeps its
                // default.
                this[0] = TransferCodesModel(
                    itemType = ItemType.HEADER_BIG,
                    title = resourceProvider.getString(R.string.transfer_info_title)
                )

                // Opens the first section; the cards in slots 2 to 8 are numbered 1 to 7, and the
                // number is shown as the card's digit.
                this[1] = TransferCodesModel(
                    itemType = ItemType.HEADER_1,
                    title = resourceProvider.getString(R.string.transfer_header_1)
                )

                // With isOneImage false, the view holder dereferences both firstImage and
                // secondImage with !!, so both must be given here.
                this[2] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 1,
                    title = resourceProvider.getString(R.string.transfer_title_1_1),
                    description = R.string.transfer_description_1_1,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_1_1_first,
                    secondImage = R.drawable.ic_transfer_1_1_second
                )

                this[3] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 2,
                    title = resourceProvider.getString(R.string.transfer_title_1_2),
                    description = R.string.transfer_description_1_2,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_1_2_first,
                    secondImage = R.drawable.ic_transfer_1_2_second
                )

                // A null isOneImage hides both image containers, so this card needs no image
                // fields.
                this[4] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 3,
                    title = resourceProvider.getString(R.string.transfer_title_1_3),
                    description = R.string.transfer_description_1_3,
                    isOneImage = null
                )

                this[5] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 4,
                    title = resourceProvider.getString(R.string.transfer_title_1_4),
                    description = R.string.transfer_description_1_4,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_1_4_first,
                    secondImage = R.drawable.ic_transfer_1_4_second
                )

                this[6] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 5,
                    title = resourceProvider.getString(R.string.transfer_title_1_5),
                    description = R.string.transfer_description_1_5,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_1_5_first,
                    secondImage = R.drawable.ic_transfer_1_5_second
                )

                this[7] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 6,
                    title = resourceProvider.getString(R.string.transfer_title_1_6),
                    description = R.string.transfer_description_1_6,
                    isOneImage = null
                )

                this[8] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 7,
                    title = resourceProvider.getString(R.string.transfer_title_1_7),
                    description = R.string.transfer_description_1_7,
                    isOneImage = null
                )

                // Opens the second section; numbering restarts at 1 for the cards in slots 10 to
                // 14.
                this[9] = TransferCodesModel(
                    itemType = ItemType.HEADER_1,
                    title = resourceProvider.getString(R.string.transfer_header_2)
                )

                this[10] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 1,
                    title = resourceProvider.getString(R.string.transfer_title_2_1),
                    description = R.string.transfer_description_2_1,
                    isOneImage = null
                )

                this[11] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 2,
                    title = resourceProvider.getString(R.string.transfer_title_2_2),
                    description = R.string.transfer_description_2_2,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_2_2_first,
                    secondImage = R.drawable.ic_transfer_2_2_second
                )

                this[12] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 3,
                    title = resourceProvider.getString(R.string.transfer_title_2_3),
                    description = R.string.transfer_description_2_3,
                    isOneImage = false,
                    firstImage = R.drawable.ic_transfer_2_3_first,
                    secondImage = R.drawable.ic_transfer_2_3_second
                )

                this[13] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 4,
                    title = resourceProvider.getString(R.string.transfer_title_2_4),
                    description = R.string.transfer_description_2_4,
                    isOneImage = null
                )

                // With isOneImage true, only bigImage is read, and it must be non-null because the
                // view holder uses !! on it.
                this[14] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_1,
                    number = 5,
                    title = resourceProvider.getString(R.string.transfer_title_2_5),
                    description = R.string.transfer_description_2_5,
                    isOneImage = true,
                    bigImage = R.drawable.ic_transfer_1_1_big
                )

                // A HEADER_2 row opens the third section, whose cards are the expandable
                // CARD_TYPE_2 kind rather than numbered steps.
                this[15] = TransferCodesModel(
                    itemType = ItemType.HEADER_2,
                    title = resourceProvider.getString(R.string.transfer_header_3)
                )

                // A CARD_TYPE_2 card has no number. Its positionInList FIRST gives it a rounded
                // top and the layout's default top margin. isOpenText must be non-null because the
                // view holder uses !! on it, and false makes the card start collapsed.
                this[16] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_2,
                    title = resourceProvider.getString(R.string.transfer_title_3_1),
                    description = R.string.transfer_description_3_1,
                    positionInList = ItemPosition.FIRST,
                    isOpenText = false
                )

                // MIDDLE gives a square background and no top margin, so this card joins the cards
                // above and below it.
                this[17] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_2,
                    title = resourceProvider.getString(R.string.transfer_title_3_2),
                    description = R.string.transfer_description_3_2,
                    positionInList = ItemPosition.MIDDLE,
                    isOpenText = false
                )

                // END gives a rounded bottom, closing the group; FIRST, MIDDLE and END must stay
                // in this order for the shapes to line up.
                this[18] = TransferCodesModel(
                    itemType = ItemType.CARD_TYPE_2,
                    title = resourceProvider.getString(R.string.transfer_title_3_3),
                    description = R.string.transfer_description_3_3,
                    positionInList = ItemPosition.END,
                    isOpenText = false
                )
            }.filterNotNull()
    }
}
