package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.ItemTransferCardBinding
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.ItemPosition
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.ItemType
import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.model.TransferCodesModel

/**
 * Binds both card types into one layout. Views are recycled, so each build step resets every
 * property the other type may have changed.
 */
class TransferCodesViewHolder(
    private val binding: ItemTransferCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Исходный верхний отступ карточки из разметки
    private var defaultTopMargin: Int =
        (binding.itcCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin

    /**
     * Items of any other type leave the view as it was.
     */
    fun bind(item: TransferCodesModel) {
        when (item.itemType) {
            ItemType.CARD_TYPE_1 -> buildCardOne(item)
            ItemType.CARD_TYPE_2 -> buildCardTwo(item)
            else -> Unit
        }
    }

    /**
     * Первый тип карт (с цифрами картинками или большой картинками или без картинки)
     */
    private fun buildCardOne(item: TransferCodesModel) = binding.apply {
        // Устанавливаем настройки по умолчанию (так как на пред. шаге они другие)
        (itcCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
        // The setupCard helpers replace the background, so type-1 cards restore theirs here.
        itcCard.setBackgroundResource(R.drawable.rounded_top_bottom)
        itcTitleNumber.isVisible = true
        itcTitleNumber.text = item.number.toString()
        itcTitleText.text = item.title

        val description = item.description

        // description must be a non-null string resource id; null throws here.
        itcDescription.setText(description!!)
        // Restores full height after a collapsed type-2 card set it to 1.
        itcDescription.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        itcTitleImage.isVisible = false // у первого типа карт изображения подразделов отсутствуют
        itcTitleArrow.isVisible = false // у первого типа карт стрелочка отсутствует
        itcCard.radius = 16f // для всех первых карт ставим радиус 16
        item.isOneImage?.let { isOneImage ->
            // если одна большая картинка показываем её
            // если две маленькие показываем их
            // если null значит картинки отсутствуют этот чтобы не ставить setVisible true
            if (isOneImage) { // большая картинка
                itcImageBig.isVisible = true
                itcImageContainer.isVisible = false
                // bigImage must be set when isOneImage is true, or this throws.
                itcImageBig.setImageResource(item.bigImage!!)
            } else {
                itcImageBig.isVisible = false
                itcImageContainer.isVisible = true
                // Both small images must be set when isOneImage is false.
                itcImageFirst.setImageResource(item.firstImage!!)
                itcImageSecond.setImageResource(item.secondImage!!)
            }
        } ?: run {
            // если картинки отсутствуют убираем контейнеры
            itcImageBig.isVisible = false
            itcImageContainer.isVisible = false
        }

        // пустой обработчик заменяет обработчик карты второго типа при переиспользовании вью
        itcTitleContainer.setOnClickListener { }
    }

    /**
     * Второй тип карт (описание раскрывается и скрывается по тапу на заголовок)
     */
    private fun buildCardTwo(item: TransferCodesModel) = binding.apply {
        // Hide the number and image containers that a previous type-1 card may have shown.
        itcTitleNumber.isVisible = false
        itcImageBig.isVisible = false
        itcImageContainer.isVisible = false

        // для второго вида карт убираем картинки и делаем видимыми картинку со стрелкой
        itcTitleImage.isVisible = true
        itcTitleArrow.isVisible = true
        itcTitleText.text = item.title
        itcDescription.setText(item.description!!)

        // isOpenText must be non-null. Both the collapsed and the expanded state are applied during bind.
        if (!item.isOpenText!!) {
            // если флаг isOpenText в значении false, то дропдаун карты закрыт (описание
            // убираем и меняем стрелку на вниз)
            itcDescription.setText("")
            itcTitleArrow.setImageResource(R.drawable.ic_transfer_down)
            itcDescription.updateLayoutParams<ViewGroup.LayoutParams> {
                height = 1
            }
        } else {
            itcTitleArrow.setImageResource(R.drawable.ic_transfer_up)
            itcDescription.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        when (item.positionInList) {
            ItemPosition.FIRST -> setupCardStart()
            ItemPosition.MIDDLE -> setupCardMiddle()
            ItemPosition.END -> setupCardEnd()
            else -> Unit
        }

        // The click handler mutates the bound model, so the expanded state follows the model
        // object and is kept across rebinds of the same item.
        itcTitleContainer.setOnClickListener {
            // если флаг isOpenText в значении true, то дропдаун карты открыт (описание убираем
            // и меняем стрелку), иначе - закрыт, а именно будет установлена стрелка и текст
            // вернется
            if (item.isOpenText!!) {
                itcDescription.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = 1
                }
                itcDescription.text = ""
                itcTitleArrow.setImageResource(R.drawable.ic_transfer_down)
            } else {
                itcDescription.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                itcDescription.setText(item.description!!)
                itcTitleArrow.setImageResource(R.drawable.ic_transfer_up)
            }
            // Toggled after the views change, because the branch above reads the old value.
            item.isOpenText = !item.isOpenText!!
        }
    }

    // Устанавливаем настройки для первого айтема в списке
    private fun setupCardStart() = binding.apply {
        // Grouped cards get zero radius; buildCardOne puts 16 back when the view is reused.
        itcCard.radius = 0f
        itcCard.setBackgroundResource(R.drawable.rounded_top_square_bottom)
        (itcCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
    }

    // Устанавливаем настройки для стандартного айтема в списке
    private fun setupCardMiddle() = binding.apply {
        itcCard.radius = 0f
        // MIDDLE and END lose the top margin so they join the card above.
        itcCard.setBackgroundResource(R.drawable.square_background)
        (itcCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
    }

    // Устанавливаем настройки для последнего айтема в списке айтемов
    private fun setupCardEnd() = binding.apply {
        itcCard.radius = 0f
        itcCard.setBackgroundResource(R.drawable.rounded_bottom)
        (itcCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
    }
}
