/*
 * Display data for one authenticator code in a recycler list, with an optional Bundle and the
 * row's position in that list.
 */
package com.miterio.authenticator.presentation.models

import android.os.Bundle

import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon

data class CodeItemModel(
    val id: Long,
    val account: String,
    val issuer: String,
    val code: String,
    val timeCounter: Long,
    val backupCodes: String,
    val isManualService: Boolean,
    val serviceIcon: ServiceIcon,
    val bundle: Bundle? = null,
    val position: RecyclerItemPosition
)
