/*
 * Shows and edits the password generator's options: character-group switches, a length seek bar
 * with step buttons, and a regenerate button. It uses the same activity-scoped
 * PasswordGeneratorViewModel as the generator screen. Every user change is sent to the view model
 * as a PasswordGeneratorEvents value. Each Success state from the view model is drawn back onto
 * the views by setupUI. A toolbar listener is registered in onViewCreated and removed in
 * onDestroyView; while registered, a Done click saves the displayed password and navigates up,
 * asking for confirmation first when fewer than two groups are enabled.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordparameters

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getColorCompat
import com.miterio.authenticator.databinding.FragmentPasswordParametersBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.isEnabledState
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorEvents
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorStateModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorStates
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

class PasswordParametersFragment : ViewBindingBaseFragment<FragmentPasswordParametersBinding>() {

    /**
     * Scoped to the activity, so the saved password and parameters land in the same view model
     * instance other fragments of that activity read.
     */
    private val viewModel by activityViewModels<PasswordGeneratorViewModel> { getViewModelFactory() }

    /**
     * Copied from each Success state in setupUI; it stays 0 until the first state arrives, so an
     * early Done click opens the warning dialog.
     */
    private var includedCheckboxesCounter = 0

    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnDoneGeneratingPasswordClicked) {
                // Fewer than two enabled character groups asks the user to confirm first
                if (includedCheckboxesCounter < 2) {
                    showWeakSecurityAlertDialog()
                } else {
                    // The password is read from the text view, so it is whatever the latest
                    // rendered state displayed.
                    viewModel.obtainEvent(
                        PasswordGeneratorEvents.SaveGeneratedPassword(
                            password = binding.fppTextViewCode.text.toString()
                        )
                    )
                    navigateUp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The manager is shared outside this fragment, so this registration must be matched by the
        // removal in onDestroyView.
        ToolbarEventsManager.addListener(listener)

        ToolbarEventsManager.sendEvent(ToolbarEvents.OnDoneGeneratingPasswordState(true))

        setupStates()
        setupClicks()
        setupSwitcherListeners()
    }

    /**
     * Each switch sends its own update event and enables or dims its label. Checked-change
     * listeners also fire when setupUI sets isChecked to a different value, so rendered states are
     * echoed back as events.
     */
    private fun setupSwitcherListeners() = with(binding) {
        fppLowercaseLettersSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(PasswordGeneratorEvents.UpdateLowerCaseLettersState(isChecked))

            fppLowercaseLettersState.isEnabledState(isChecked)
        }

        fppUppercaseLettersSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(PasswordGeneratorEvents.UpdateUpperCaseLettersState(isChecked))

            fppUppercaseLettersState.isEnabledState(isChecked)
        }

        fppNumbersSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(PasswordGeneratorEvents.UpdateNumbersState(isChecked))

            fppNumbersState.isEnabledState(isChecked)
        }

        fppSpecialSymbolsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.obtainEvent(PasswordGeneratorEvents.UpdateSpecialSymbolsState(isChecked))

            fppSpecialSymbolsState.isEnabledState(isChecked)
        }
    }

    private fun setupClicks() = with(binding) {
        fppButtonRegeneratePassword.setOnClickListener {
            viewModel.obtainEvent(PasswordGeneratorEvents.GeneratePassword)
        }
    }

    private fun setupStates() {
        repeatOnStarted {
            viewModel.viewStates().collect {
                // Any state other than Success is ignored here, leaving the views as they were.
                if (it is PasswordGeneratorStates.Success) {
                    setupUI(it.generatorStateModel)
                }
            }
        }
    }

    /**
     * Runs on every Success state and rebinds the step buttons and seek bar listener each time.
     * Those listeners capture this state object and write the length into its
     * passwordSeekbarStateModel directly.
     */
    fun setupUI(state: PasswordGeneratorStateModel) = with(binding) {
        includedCheckboxesCounter = state.isHowMuchCheckBoxesIncluded

        fppTextViewCode.setText(state.passwordContainerState.generatedPassword)
        fppPasswordCardView.setStrokeColor(getColorCompat(state.passwordContainerState.containerColorId))
        fppPasswordHint.setText(getString(state.passwordContainerState.containerHintMessageId))
        fppPasswordHint.setBackgroundColor(getColorCompat(state.passwordContainerState.containerColorId))
        fppPasswordLengthSeekBar.apply {
            max = state.passwordSeekbarStateModel.passwordMaxLength
            min = state.passwordSeekbarStateModel.passwordMinLength
            // Progress is assigned after both bounds so the seek bar can keep it within the new
            // range.
            progress = state.passwordSeekbarStateModel.passwordLength
        }
        fppPasswordLengthHint.apply {
            text =
                state.passwordSeekbarStateModel.passwordLength.toString() + " ${getString(R.string.password_manager_password_generator_text_input_hint_characters)}"
            setTextColor(getColorCompat(state.passwordSeekbarStateModel.passwordLengthColorId))
        }

        fppLowercaseLettersSwitch.isChecked = state.isLowerCaseLettersIncluded
        fppUppercaseLettersSwitch.isChecked = state.isUpperCaseLettersIncluded
        fppNumbersSwitch.isChecked = state.isNumbersIncluded
        fppSpecialSymbolsSwitch.isChecked = state.isSpecialSymbolsIncluded

        fppPasswordLengthDecrease.setOnClickListener {
            // The guard stops at the bound. With progress 8 and min 8, a click does nothing and no
            // regeneration follows.
            if (fppPasswordLengthSeekBar.progress > fppPasswordLengthSeekBar.min) {
                // Assigning progress triggers onProgressChanged below, which sends the new length
                // and regenerates the password.
                fppPasswordLengthSeekBar.progress = fppPasswordLengthSeekBar.progress - 1
                state.passwordSeekbarStateModel.passwordLength =
                    fppPasswordLengthSeekBar.progress
            }
        }

        fppPasswordLengthIncrease.setOnClickListener {
            if (fppPasswordLengthSeekBar.progress < fppPasswordLengthSeekBar.max) {
                fppPasswordLengthSeekBar.progress = fppPasswordLengthSeekBar.progress + 1
                state.passwordSeekbarStateModel.passwordLength =
                    fppPasswordLengthSeekBar.progress
            }
        }

        fppPasswordLengthSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked. Drags, step-button clicks and setupUI's own progress
            // assignment (when the value differs) all send a length event and trigger
            // regeneration.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                state.passwordSeekbarStateModel.passwordLength =
                    binding.fppPasswordLengthSeekBar.progress
                // The length event is sent before the regenerate click, so generation in the view
                // model can use the new length.
                viewModel.obtainEvent(
                    PasswordGeneratorEvents.UpdatePasswordLengthState(
                        state.passwordSeekbarStateModel.passwordLength
                    )
                )

                // Runs the regenerate button's click listener, which sends
                // PasswordGeneratorEvents.GeneratePassword.
                binding.fppButtonRegeneratePassword.performClick()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.d("SeekBar", "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d("SeekBar", "onStopTrackingTouch")
            }
        })
    }

    private fun showWeakSecurityAlertDialog() {
        // With no attached context the safe call skips the dialog, and nothing is saved.
        context?.showCustomAlertDialog(
            title = getString(R.string.password_manager_password_generator_weak_security_alert_title),
            message = getString(R.string.password_manager_password_generator_weak_security_alert_subtitle),
            positiveButtonText = getString(R.string.password_manager_password_generator_weak_security_alert_change_password),
            negativeButtonText = getString(R.string.password_manager_password_generator_weak_security_alert_use_anyway),
            positiveButtonAction = {},
            negativeButtonAction = {
                viewModel.obtainEvent(
                    PasswordGeneratorEvents.SaveGeneratedPassword(
                        password = binding.fppTextViewCode.text.toString()
                    )
                )
                navigateUp()
            }
        )
    }

    override fun onDestroyView() {
        // Removed before super tears the view down, so later toolbar events do not reach a
        // listener that reads binding.
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordParametersBinding get() =
        FragmentPasswordParametersBinding::inflate

}
