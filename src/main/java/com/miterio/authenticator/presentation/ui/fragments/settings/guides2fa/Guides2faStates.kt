/*
 * UI states for the guides screen: loading, or a loaded list.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

sealed class Guides2faStates {
  object Loading : Guides2faStates()
  data class Success(val guidesList: List<Any>) : Guides2faStates()
}
