/*
 * The action type of the rating view model; it has no subclasses.
 */
package com.miterio.authenticator.presentation.ui.fragments.apprating

sealed class AppRatingActions {

}
