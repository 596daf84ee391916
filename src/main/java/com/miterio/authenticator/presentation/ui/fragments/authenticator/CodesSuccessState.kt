/*
 * Carries a successful codes result: a compact flag, untyped rows, and optional code models
 * defaulting to null.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import com.miterio.authenticator.presentation.models.CodeItemModel

data class CodesSuccessState(
    val isCompact: Boolean,
    val result: List<Any>,
    val recognizedImportedCodes: List<CodeItemModel>? = null
)
