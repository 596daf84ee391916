/*
 * Holds the mutable state of a password length seekbar: current length, its bounds and a color
 * resource id.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

import com.miterio.authenticator.R

/**
 * By default the length starts at 24, within a range of 4 to 30.
 */
data class PasswordSeekbarStateModel(
    var passwordLengthColorId: Int = R.color.deep_blue,
    var passwordLength: Int  = 24,
    var passwordMaxLength: Int = 30,
    var passwordMinLength: Int = 4
)
