/*
 * Keeps one mutable generator model and changes it in place as view events arrive: toggling a
 * character group rebuilds the password, and changing the length recolours the seekbar. After each
 * change it rates the password's strength from the group count and length. It then emits a Success
 * state holding a deep copy of the model. The init block builds the first password from the
 * defaults. A save event stores the password sent by the view and forwards it as an action.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

import com.miterio.authenticator.R
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import java.security.SecureRandom
import javax.inject.Inject

class PasswordGeneratorViewModel @Inject constructor() :
    BaseFlowViewModel<PasswordGeneratorStates, PasswordGeneratorActions, PasswordGeneratorEvents>() {

    /**
     * The only source of truth, changed in place by every handler; the view only ever receives
     * copies of it.
     */
    private val passwordGeneratorStateModel = PasswordGeneratorStateModel()

    private val lowercaseChars = 'a'..'z'
    private val uppercaseChars = 'A'..'Z'
    private val numericalChars = '0'..'9'
    /**
     * Inclusive char range, so this group adds six characters to the pool.
     */
    private val specialChars = '!'..'&'

    /**
     * Each toggle handler follows the same order: set the flag, rebuild the password, then emit.
     */
    private fun setupLowerCaseLettersState(isIncluded: Boolean) {
        passwordGeneratorStateModel.isLowerCaseLettersIncluded = isIncluded
        generatePassword()
        updatePasswordGeneratorUIState()
    }

    private fun setupUpperCaseLettersState(isIncluded: Boolean) {
        passwordGeneratorStateModel.isUpperCaseLettersIncluded = isIncluded
        generatePassword()
        updatePasswordGeneratorUIState()

    }

    private fun setupNumbersState(isIncluded: Boolean) {
        passwordGeneratorStateModel.isNumbersIncluded = isIncluded
        generatePassword()
        updatePasswordGeneratorUIState()

    }

    private fun setupSpecialSymbolsState(isIncluded: Boolean) {
        passwordGeneratorStateModel.isSpecialSymbolsIncluded = isIncluded
        generatePassword()
        updatePasswordGeneratorUIState()
    }

    /**
     * Does not rebuild the password, so the new length only takes effect at the next generation.
     */
    private fun setupPasswordLengthState(length: Int) {
        passwordGeneratorStateModel.passwordSeekbarStateModel.passwordLength = length
        // Bands are inclusive: 7 gives red, 8 and 16 give yellow, and 17 gives deep blue.
        passwordGeneratorStateModel.passwordSeekbarStateModel.passwordLengthColorId = when (length) {
            in 0..7 -> R.color.red
            in 8..16 -> R.color.yellow
            else -> R.color.deep_blue
        }
        updatePasswordGeneratorUIState()
    }

    /**
     * Counts the true flags, for example lower and numbers on gives 2; setupPasswordSecurityStatus
     * reads this value.
     */
    private fun updateIncludedCheckBoxesCounter() = with(passwordGeneratorStateModel) {
        val checkBoxes = listOf(
            isLowerCaseLettersIncluded,
            isUpperCaseLettersIncluded,
            isNumbersIncluded,
            isSpecialSymbolsIncluded
        )
        isHowMuchCheckBoxesIncluded = checkBoxes.count { it }
    }


    /**
     * The rating comes from the group count and, only when all four groups are on, the length:
     * four groups with length 16 give medium/yellow, and with length 17 give very strong/green.
     */
    private fun setupPasswordSecurityStatus() = with(passwordGeneratorStateModel) {
        when (isHowMuchCheckBoxesIncluded) {
            0 -> {
                passwordContainerState.containerHintMessageId =
                    R.string.password_manager_password_generator_text_input_hint_weak_password
                passwordContainerState.containerColorId = R.color.red
            }
            1 -> {
                passwordContainerState.containerHintMessageId =
                    R.string.password_manager_password_generator_text_input_hint_weak_password
                passwordContainerState.containerColorId = R.color.red
            }
            2 -> {
                passwordContainerState.containerHintMessageId =
                    R.string.password_manager_password_generator_text_input_hint_medium_security
                passwordContainerState.containerColorId = R.color.yellow
            }
            3 -> {
                passwordContainerState.containerHintMessageId =
                    R.string.password_manager_password_generator_text_input_hint_medium_security
                passwordContainerState.containerColorId = R.color.yellow
            }
            4 -> {
                if (passwordSeekbarStateModel.passwordLength <= 16) {
                    passwordContainerState.containerHintMessageId =
                        R.string.password_manager_password_generator_text_input_hint_medium_security
                    passwordContainerState.containerColorId = R.color.yellow
                } else {
                    passwordContainerState.containerHintMessageId =
                        R.string.password_manager_password_generator_text_input_hint_very_strong
                    passwordContainerState.containerColorId = R.color.green
                }
            }
        }
    }

    /**
     * Builds the pool by concatenating the enabled ranges; with all four it holds 26+26+10+6 = 68
     * characters.
     */
    private fun generatePassword() = with(passwordGeneratorStateModel) {
        val random = SecureRandom()
        val list = mutableListOf<Char>()

        if (isLowerCaseLettersIncluded)
            list.addAll(lowercaseChars)
        if (isUpperCaseLettersIncluded)
            list.addAll(uppercaseChars)
        if (isNumbersIncluded)
            list.addAll(numericalChars)
        if (isSpecialSymbolsIncluded)
            list.addAll(specialChars)

        // With no character group selected the previous password is kept
        if (list.isNotEmpty()) {
            // Each position draws an independent uniform index into the pool; for example, length
            // 12 means 12 draws from 0 until 68. Length 0 yields an empty string.
            passwordContainerState.generatedPassword =
                (0 until passwordSeekbarStateModel.passwordLength)
                    .map { random.nextInt(list.size) }
                    .map { list[it] }
                    .joinToString("")

            // The counter is refreshed only here, so it changes only when at least one group is
            // enabled.
            updateIncludedCheckBoxesCounter()
            updatePasswordGeneratorUIState()
        }
    }

    /**
     * The rating is set before the copy is taken, so the emitted state carries the current hint
     * and colours.
     */
    private fun updatePasswordGeneratorUIState() {
        setupPasswordSecurityStatus()
        // A copy, so each state differs from the last one and the state flow delivers it.
        setViewState(PasswordGeneratorStates.Success(passwordGeneratorStateModel.copy(
            passwordContainerState = passwordGeneratorStateModel.passwordContainerState.copy(),
            passwordSeekbarStateModel = passwordGeneratorStateModel.passwordSeekbarStateModel.copy())))
    }

    /**
     * Produces the first password and state from the defaults, so the view has content before any
     * event arrives.
     */
    init {
        generatePassword()
    }

    override fun obtainEvent(viewEvent: PasswordGeneratorEvents) = when (viewEvent) {
        is PasswordGeneratorEvents.UpdateLowerCaseLettersState -> {
            setupLowerCaseLettersState(viewEvent.isIncluded)
        }
        is PasswordGeneratorEvents.UpdateUpperCaseLettersState -> {
            setupUpperCaseLettersState(viewEvent.isIncluded)
        }
        is PasswordGeneratorEvents.UpdateNumbersState -> {
            setupNumbersState(viewEvent.isIncluded)
        }
        is PasswordGeneratorEvents.UpdateSpecialSymbolsState -> {
            setupSpecialSymbolsState(viewEvent.isIncluded)
        }
        is PasswordGeneratorEvents.UpdatePasswordLengthState -> {
            setupPasswordLengthState(viewEvent.length)
        }
        is PasswordGeneratorEvents.SaveGeneratedPassword -> {
            // Stores the password supplied by the view, which may differ from the generated one,
            // so that later emitted states carry it.
            passwordGeneratorStateModel.passwordContainerState.generatedPassword =
                viewEvent.password
            setViewAction(PasswordGeneratorActions.SendGeneratedPassword(viewEvent.password))
        }
        is PasswordGeneratorEvents.GeneratePassword -> {
            // Rebuilds using the current flags and length, and emits only if a group is enabled.
            generatePassword()
        }
        else -> {}
    }
}
