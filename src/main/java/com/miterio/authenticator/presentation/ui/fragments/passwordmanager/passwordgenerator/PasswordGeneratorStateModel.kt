/*
 * Mutable UI state of the password generator: container and seekbar sub-states, four
 * character-group flags that default to on, and a counter whose default 4 matches those flags.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

data class PasswordGeneratorStateModel(
    var passwordContainerState: PasswordContainerStateModel = PasswordContainerStateModel(),
    var passwordSeekbarStateModel: PasswordSeekbarStateModel = PasswordSeekbarStateModel(),
    var isLowerCaseLettersIncluded: Boolean = true,
    var isUpperCaseLettersIncluded: Boolean = true,
    var isNumbersIncluded: Boolean = true,
    var isSpecialSymbolsIncluded: Boolean = true,
    var isHowMuchCheckBoxesIncluded: Int = 4,
)
