/*
 * Drives a six-page feature tour. Construction builds the page list from resources and publishes
 * one Success state holding that list and a release date reformatted from preferences. View events
 * come in through obtainEvent and all go through onNextButtonClicked. That method either tells the
 * view to advance or, at the last page, records that updates were viewed and emits Dismiss.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew

import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.core.utils.ResourceProvider
import com.miterio.authenticator.presentation.models.WhatIsNewModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewAction
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewEvent
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.state.WhatIsNewState
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class WhatIsNewViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val preferencesManager: PreferencesManager
) : BaseFlowViewModel<WhatIsNewState, WhatIsNewAction, WhatIsNewEvent>() {

    /**
     * Declared above init so the list is already built when init reads it; items.size also sets
     * the last page index.
     */
    private val items = generateListOfWhatNew()

    init {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Any failure, such as a null release or a blank string the parser rejects, ends up as a
        // null date instead of a crash.
        val date = kotlin.runCatching {
            // Dots become slashes so a day.month.year value fits the dd/MM/yyyy parser; a missing
            // release falls back to an empty string, which fails parsing.
            val dateString = preferencesManager.lastUpdateRelease?.releaseDate?.replace(".", "/") ?: ""
            // Re-renders the parsed date with the full month name in the device locale, so month
            // 03 shows as March in English.
            SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(format.parse(dateString))
        }.getOrNull()
        setViewState(
            WhatIsNewState.Success(
                list = items,
                date = date
            )
        )
    }

    private fun generateListOfWhatNew(): List<WhatIsNewModel> {
        return listOf(
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_1),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_1),
                image = R.drawable.ic_phone_new_dl1
            ),
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_2),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_2),
                image = R.drawable.ic_phone_new_dl2
            ),
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_3),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_3),
                image = R.drawable.ic_phone_new_dl3
            ),
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_4),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_4),
                image = R.drawable.ic_phone_new_dl4
            ),
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_5),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_5),
                image = R.drawable.ic_phone_new_dl5
            ),
            WhatIsNewModel(
                title = resourceProvider.getString(R.string.fwin_tablayout_title_6),
                description = resourceProvider.getString(R.string.fwin_tablayout_description_6),
                image = R.drawable.ic_phone_new_dl6
            )
        )
    }

    /**
     * With six items, positions 0 to 4 emit OnNextButtonClicked and only position 5 saves
     * updatesViewed and emits Dismiss; any out-of-range value also takes the advance branch.
     */
    private fun onNextButtonClicked(position: Int) {
        if (position != (items.size - 1)) {
            setViewAction(WhatIsNewAction.OnNextButtonClicked)
        } else {
            preferencesManager.updatesViewed = true
            setViewAction(WhatIsNewAction.Dismiss)
        }
    }

    override fun obtainEvent(viewEvent: WhatIsNewEvent) {
        when (viewEvent) {
            is WhatIsNewEvent.OnNextButtonClicked -> {
                onNextButtonClicked(viewEvent.currentItemPosition)
            }

            WhatIsNewEvent.OnCloseClicked -> {
                // Passing the last index sends close through the finish path, so it saves
                // updatesViewed and dismisses from any page.
                onNextButtonClicked(items.size - 1)
            }
        }
    }
}
