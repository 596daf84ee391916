package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import com.google.gson.annotations.SerializedName

/**
 * One range of a Sheets values:batchGet answer; with majorDimension COLUMNS each inner list is a
 * column of cell texts.
 */
data class ValueRanges(
  @SerializedName("values")
  val values: List<List<String>>? = null
)
