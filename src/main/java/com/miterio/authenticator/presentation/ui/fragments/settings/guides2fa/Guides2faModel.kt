/*
 * Gson target for the spreadsheet batch response; both fields stay null when absent from the JSON.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import com.google.gson.annotations.SerializedName

data class Guides2faModel(
  @SerializedName("spreadsheetId")
  val spreadsheetId: String? = null,
  @SerializedName("valueRanges")
  val valueRanges: List<ValueRanges>? = null
)
