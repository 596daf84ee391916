/*
 * Commands sent to the view: move to the next page, or close the screen.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew.state

sealed class WhatIsNewAction {
    object OnNextButtonClicked : WhatIsNewAction()

    object Dismiss : WhatIsNewAction()
}
