/*
 * Input from the view: a close tap, or a next tap carrying the current page position.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew.state

sealed class WhatIsNewEvent {
    object OnCloseClicked : WhatIsNewEvent()

    data class OnNextButtonClicked(val currentItemPosition: Int) : WhatIsNewEvent()
}
