package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

import com.miterio.authenticator.R

/**
 * The generated password with the strength hint and colour shown around it. The defaults match
 * the default options (all four groups, 24 characters), which rate as very strong.
 */
data class PasswordContainerStateModel(
    var generatedPassword: String = "",
    var containerHintMessageId: Int = R.string.password_manager_password_generator_text_input_hint_very_strong,
    var containerColorId: Int = R.color.green,
)
