/*
 * Declares the action type for the password details screen, which has no subtypes yet.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

sealed class PasswordDetailsActions
