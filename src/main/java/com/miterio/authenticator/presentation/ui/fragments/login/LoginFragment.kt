/*
 * Shows a login or sign-up screen that sends the user's input to LoginViewModel as events and
 * reacts to the states and one-off actions it emits. Buttons and the Enter key send SignInOrUp,
 * UpdateState and CheckGoogleAccount events. New states rewrite the screen's texts, and actions
 * close the screen, show an error or start Google sign-in. Google sign-in goes through
 * SignInDriveManager with one activity-result launcher, and a successful result is reported back
 * as SignInWithGoogle. The fragment runs either standalone or inside
 * PremiumContainerDialogFragment, as chosen by the dialog flag in its arguments.
 */
package com.miterio.authenticator.presentation.ui.fragments.login

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentLoginBinding
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.utils.DialogHelper
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment(
    isDialog: Boolean = false
) : ViewBindingBaseFragment<FragmentLoginBinding>() {

    init {
        // Kept in the arguments, so a fragment that the framework recreates stays in dialog mode.
        arguments = bundleOf(IS_DIALOG to isDialog)
    }

    /**
     * Reads the flag back from the arguments; a missing bundle or key gives false, so the screen
     * behaves as standalone.
     */
    private val isDialog get() = arguments?.getBoolean(IS_DIALOG) == true

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var settingsBackupsManager: SettingsBackupsManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    /**
     * Registered in a property initializer because registration has to happen before the fragment
     * is started. Both performLogin and restoreLogin use this launcher, so their results end up in
     * the same callbacks. The cancel callback is empty, so a cancelled sign-in leaves the screen
     * unchanged.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        signInDriveManager.onResult(
            result = result,
            successCallback = {
                settingsBackupsManager.synchronisationWithGDrive()
                preferencesManager.googleSyncIsCancel = false
                signInDriveManager.beGoneBadge?.invoke()
                viewModel.obtainEvent(LoginEvents.SignInWithGoogle)
            },
            cancelCallback = {}
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStates()
        setupUI()
        setupActions()
    }

    /**
     * Returns the binding through apply. The result is unused, since only the listeners matter.
     */
    private fun setupUI() = binding.apply {
        flBackButton.beVisibleIf(isDialog)
        flBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        flContinue.setOnClickListener {
            viewModel.obtainEvent(
                LoginEvents.SignInOrUp(
                    email = "${flEmailInputString.text}",
                    password = "${flPasswordInputString.text}"
                )
            )
        }
        flInfoTextButton.setOnClickListener {
            viewModel.obtainEvent(LoginEvents.UpdateState)
        }
        flGoogleButton.setOnClickListener {
            viewModel.obtainEvent(LoginEvents.CheckGoogleAccount)
        }
        // Only ACTION_DOWN of Enter submits, so the matching key-up does not send a second
        // request. Returning true consumes the key, so the field gets no newline.
        flPasswordInputLayout.editText?.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                context?.hideKeyboard(requireView())
                lifecycleScope.launch {
                    // After the keyboard is hidden, waits 300 ms and then sends the same event
                    // that the Continue button sends.
                    delay(300L)
                    viewModel.obtainEvent(
                        LoginEvents.SignInOrUp(
                            email = "${flEmailInputString.text}",
                            password = "${flPasswordInputString.text}"
                        )
                    )
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect { action ->
            when (action) {
                is LoginActions.SuccessSignUp -> {
                    // Sign-up and sign-in end the same way. In dialog mode the parent container is
                    // dismissed only if it is a PremiumContainerDialogFragment, and otherwise
                    // nothing happens. Standalone, the fragment navigates up.
                    if (isDialog) {
                        (parentFragment as? PremiumContainerDialogFragment)?.dismiss()
                    } else {
                        navigateUp()
                    }
                }
                is LoginActions.SuccessSignIn -> {
                    if (isDialog) {
                        (parentFragment as? PremiumContainerDialogFragment)?.dismiss()
                    } else {
                        navigateUp()
                    }
                }
                is LoginActions.Error -> {
                    dialogHelper.showErrorInfoDialog(action.error)
                }
                is LoginActions.SignInGoogle -> {
                    signInGoogle()
                }
                is LoginActions.RestoreGoogleSignIn -> {
                    signInDriveManager.restoreLogin(resultLauncher)
                }
            }
        }
    }

    private fun signInGoogle() {
        signInDriveManager.performLogin(resultLauncher)
    }

    private fun setupStates() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.viewStates().collect {
            // A null state is skipped, so the layout keeps its default texts until the first real
            // state arrives.
            if (it == null) return@collect

            binding.flTitleText.setText(it.titleText)
            // The Continue button reuses the title text, so it reads the same as the heading.
            binding.flContinue.setText(it.titleText)
            binding.flGoogleText.setText(it.googleButtonText)
            binding.flInfoText.setText(it.infoText)
            val string = SpannableString(it.textButtonInfo)
            // The underline spans the whole string, from index 0 to its length.
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            binding.flInfoTextButton.text = string
        }
    }

    companion object {
        /**
         * The same key is written in init and read by isDialog, so both have to use this constant.
         */
        const val IS_DIALOG = "IS_DIALOG"
    }
}
