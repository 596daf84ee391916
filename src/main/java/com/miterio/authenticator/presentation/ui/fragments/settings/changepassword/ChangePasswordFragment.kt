/*
 * Lets the user change the app password. The fragment checks the typed current password against
 * the stored one, then passes the new and confirm values to a create-password view model. On view
 * creation it wires the listeners and starts collecting that view model's actions. Both the
 * Continue button and the Enter key run validatePasswords. That method either marks the current
 * field with an error or sends a ValidatePasswords event. Navigation to the security screen
 * happens only when the collector receives a successful PasswordsValidationResult. The
 * forgot-password dialog instead resets the password through a second view model, calls
 * exitAccount and pops back.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.changepassword

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.doOnIsPasswordsValid
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentChangePasswordBinding
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.popBackStack
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordActions
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordEvents
import com.miterio.authenticator.presentation.ui.fragments.createpassword.CreatePasswordViewModel
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordEvents
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordViewModel
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject

class ChangePasswordFragment : ViewBindingBaseFragment<FragmentChangePasswordBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    /**
     * Both view models are scoped to this fragment through viewModels and are built by the shared
     * viewModelFactory.
     */
    private val createPasswordViewModel by viewModels<CreatePasswordViewModel> { viewModelFactory }

    private val enterPasswordViewModel by viewModels<EnterPasswordViewModel> { viewModelFactory }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        get() = FragmentChangePasswordBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupKeyListener()

        binding.apply {
            fchpEnterNewPasswordInputLayout.doOnIsPasswordsValid(fchpConfirmPasswordInputLayout)

            // Any edit to the current-password field clears its error, so a stale invalid-password
            // message goes away as soon as the user retypes.
            fchpCurrentPasswordInputLayout.editText?.doOnTextChanged { _, _, _, _ ->
                fchpCurrentPasswordInputLayout.error = null
            }

            fchpContinue.setOnClickListener { validatePasswords() }

            fchpForgotPassword.setOnClickListener {
                // When the fragment is detached, context is null and the click does nothing.
                context?.let { context ->
                    context.showCustomAlertDialog(
                        title = getString(R.string.forgot_password_alert_dialog_title),
                        message = getString(R.string.forgot_password_alert_dialog_subtitle),
                        positiveButtonText = getString(R.string.forgot_password_alert_dialog_button_start_over),
                        positiveButtonAction = {
                            // Starting over wipes the stored password and signs out of Drive
                            enterPasswordViewModel.obtainEvent(EnterPasswordEvents.ResetPassword)
                            signInDriveManager.exitAccount()
                            popBackStack()
                        }
                    )
                }
            }
        }
    }

    /**
     * Called from both the Continue button and the Enter key listener. Callers ignore the binding
     * that apply returns.
     */
    private fun validatePasswords() = binding.apply {
        val password = preferencesManager.password
        // Each input is trimmed before use. Typing " abc " therefore matches a stored password of
        // "abc", while the stored value itself is compared untrimmed.
        val currentPassword = fchpCurrentPasswordInputLayout.editText?.text?.trim()
        val newPassword = fchpEnterNewPasswordInputLayout.editText?.text?.trim()
        val confirmPassword = fchpConfirmPasswordInputLayout.editText?.text?.trim()

        // trim returns a CharSequence, so it is converted to a String before being compared with
        // the stored password.
        if (password == currentPassword?.toString()) {
            context?.hideKeyboard(requireView())
            createPasswordViewModel.obtainEvent(
                CreatePasswordEvents.ValidatePasswords(
                    newPassword ?: "",
                    confirmPassword ?: ""
                )
            )

        } else {
            fchpCurrentPasswordInputLayout.error =
                getString(com.miterio.authenticator.core.R.string.core_text_input_layout_error_invalid_password)
        }
    }

    private fun setupActions() {
        repeatOnStarted {
            createPasswordViewModel.viewActions().collect {
                // Only PasswordsValidationResult is acted on, and a failed result leaves the user
                // on this screen. Every other action type is ignored.
                when (it) {
                    is CreatePasswordActions.PasswordsValidationResult -> {
                        if (it.isSuccess) {
                            navigate(R.id.action_changePasswordFragment_to_securityFragment)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    // Pressing Enter in the confirm field submits the form
    private fun setupKeyListener() = binding.apply {
        fchpConfirmPasswordInputLayout.editText?.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                validatePasswords()
                // Returning true consumes the Enter key, so the EditText does not also handle it.
                // All other keys return false and keep their default behaviour.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }
}
