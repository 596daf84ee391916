/*
 * The single screen state holds the page list and a formatted release date, which is null when
 * none could be produced.
 */
package com.miterio.authenticator.presentation.ui.fragments.whatisnew.state

import com.miterio.authenticator.presentation.models.WhatIsNewModel

sealed class WhatIsNewState {
    data class Success(
        val list: List<WhatIsNewModel>,
        val date: String? = null
    ) : WhatIsNewState()
}
