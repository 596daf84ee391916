/*
 * Holds one guide's title, URL and its place within the list.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import com.miterio.authenticator.presentation.models.RecyclerItemPosition

data class Guides2faItem(
  val title: String,
  val url: String,
  val position: RecyclerItemPosition
)
