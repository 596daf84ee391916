/*
 * Gives each TabLayout tab a custom icon view and keeps the icons in step with selection. The same
 * update sets an optional next button's label: finish text when the updated tab is at position
 * size - 1, and next text otherwise. The selection listener is registered in init, so it is active
 * as soon as the object is built.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.miterio.authenticator.R

class TabLayoutAdapter(
    private val context: Context,
    private val tabLayout: TabLayout,
    val size: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Null until setButtonNext is called; until then the safe calls skip label updates.
     */
    private var buttonNext: Button? = null

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val customTabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_custom_icon, tabLayout, false)
        val customTabIconImage = customTabView.findViewById<ImageView>(R.id.stateIconImage)!!

        tab.customView = customTabView

        updateTabIconImage(tab, customTabIconImage)
    }

    private fun updateTabIconImage(tab: TabLayout.Tab, customTabIconImage: ImageView) {
        customTabIconImage.setImageResource(
            if (tab.isSelected) {
                R.drawable.ic_current_position
            } else {
                R.drawable.ic_not_current_position
            }
        )

        // The label follows whichever tab was updated most recently, so with size 6 an update of
        // the tab at position 5 shows the finish text.
        if (tab.position == size -1) {
            buttonNext?.text = context.resources.getString(R.string.fwin_button_finish_text)
        } else {
            buttonNext?.text = context.resources.getString(R.string.what_is_new_button_next_text)
        }
    }

    fun setButtonNext(button: Button) {
        this.buttonNext = button
    }

    init {
        // Both selection and unselection refresh the icon, so the old and new tabs swap images;
        // reselection does nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.let { view ->
                        updateTabIconImage(it, view.findViewById<ImageView>(R.id.stateIconImage)!!)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.let { view ->
                        updateTabIconImage(it, view.findViewById<ImageView>(R.id.stateIconImage)!!)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
