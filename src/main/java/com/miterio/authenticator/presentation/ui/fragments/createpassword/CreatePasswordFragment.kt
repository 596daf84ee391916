package com.miterio.authenticator.presentation.ui.fragments.createpassword

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.core.extensions.doOnIsPasswordsValid
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentCreatePasswordBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.popBackStack
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.utils.RestoreBackupHelper
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment class for creating a new password.
 *
 * This class extends [ViewBindingBaseFragment] to inherit view binding functionality.
 * It provides a screen for the user to create and confirm a new password.
 * The fragment handles password creation, validation, and navigation based on the result.
 */
class CreatePasswordFragment : ViewBindingBaseFragment<FragmentCreatePasswordBinding>() {

    /**
     * PreferencesManager instance for managing shared preferences.
     *
     * This property is initialized with the [PreferencesManager] instance injected
     * into the fragment. It provides access to the app's shared preferences for
     * storing and retrieving user-specific settings and data.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * The SignInDriveManager instance used for managing user sign-in with Google Drive.
     */
    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    /**
     * Inflates the view ViewBindingBaseFragment.
     *
     * This property is a lambda function that takes a [LayoutInflater], a [ViewGroup],
     * and a Boolean as parameters and returns a [FragmentCreatePasswordBinding].
     * It is used to inflate the layout for the fragment using view binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreatePasswordBinding
        get() = FragmentCreatePasswordBinding::inflate

    /** CreatePasswordViewModel instance for managing password-related logic. */
    private val createPasswordViewModel: CreatePasswordViewModel by viewModels { getViewModelFactory() }

    /**
     * Registered as a property initializer because the Activity Result API only accepts
     * registration before the fragment is created. The callback reads restoreBackupHelper, which
     * is lazy, so it is built on first use after injection.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Delegate result handling to SignInDriveManager
            signInDriveManager.onResult(result, successCallback = {
                // These flags are written before startRestore, so the restore runs with sync
                // enabled and any earlier cancel cleared.
                preferencesManager.settingsSynchronizationState =
                    true // Signal synchronization state
                preferencesManager.googleSyncIsCancel = false // Reset the cancel flag
                signInDriveManager.beGoneBadge?.invoke() // Hide badge
                restoreBackupHelper.startRestore()   // Start the restore process
            })
        }

    /**
     * Helper class responsible for restoring backups from Google Drive.
     */
    private val restoreBackupHelper: RestoreBackupHelper by lazy {
        // Lazy, so construction waits until the injected signInDriveManager is set; reading a
        // lateinit property before injection throws. resultLauncher is declared above, so it is
        // already assigned here.
        RestoreBackupHelper(
            fragment = this,
            resultLauncher = resultLauncher,
            signInDriveManager = signInDriveManager,
            startRestoreCallback = {
                createPasswordViewModel.obtainEvent(CreatePasswordEvents.RestoreDB) // Trigger DB restore
            },
            restoreProcessingStopCallback = {
                createPasswordViewModel.obtainEvent(CreatePasswordEvents.CancelRestore) // Cancel restore
            }
        )
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the view.
     *
     * This method is used to set up UI interactions, actions, and listeners after the fragment's view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActions()
        setupKeyListener()

        with(binding) {

            // Links the two password fields so the repeat field is checked against the first one.
            fcpPasswordInputLayout.doOnIsPasswordsValid(fcpPasswordInputRepeatLayout)

            fcpContinue.setOnClickListener {
                validatePasswords()
            }

            fcpRestore.setOnClickListener {
                // Initiate the restore process
                restoreBackupHelper.launchRestoreFlow()
            }
        }

    }

    /**
     * Validates the entered passwords.
     * This method retrieves the text from the password input fields and sends a
     * [CreatePasswordEvents.ValidatePasswords] event to the view model to
     * initiate password validation.
     *
     */
    private fun validatePasswords() = with(binding) {
        // Surrounding whitespace is trimmed before comparison, so " abc" and "abc" count as equal.
        // A missing EditText yields an empty string, not null.
        val password = fcpPasswordInputLayout.editText?.text?.trim() ?: ""
        val repeatPassword = fcpPasswordInputRepeatLayout.editText?.text?.trim() ?: ""

        // context is null once the fragment is detached, so the keyboard call is skipped then.
        context?.hideKeyboard(requireView())

        createPasswordViewModel.obtainEvent(
            CreatePasswordEvents.ValidatePasswords(
                password = password,
                confirmPassword = repeatPassword
            )
        )
    }

    /**
     * Sets up action for the ViewModel.
     *
     * This function collects actions from the [createPasswordViewModel] and handles different
     * types of actions, such as password validation results and restore status.  It specifically
     * listens for [CreatePasswordActions.PasswordsValidationResult] actions and updates
     * preferences and navigates to the previous screen upon successful validation.
     */
    private fun setupActions() {
        // Actions are collected only while the view is started. The collector is set up before the
        // click listeners that send events.
        repeatOnStarted {
            createPasswordViewModel.viewActions().collect { actions ->
                when (actions) {
                    is CreatePasswordActions.PasswordsValidationResult -> {
                        if (actions.isSuccess) {
                            // The passcode lock replaces auto-lock and biometric lock, so both are
                            // switched off together. A failed validation changes no settings and
                            // keeps this screen open.
                            preferencesManager.passCodeLock = true
                            preferencesManager.settingsAutoLock = false
                            preferencesManager.settingsBiometricLock = false
                            popBackStack()
                        }
                    }

                    is CreatePasswordActions.ShowRestoreErrorDialog -> {
                        // The ViewModel decides which restore dialog to show; the helper only
                        // displays it.
                        restoreBackupHelper.showNoRestoreDataDialog()
                    }

                    is CreatePasswordActions.ShowRestoreSuccessDialog -> {
                        restoreBackupHelper.showSuccessRestoreDataDialog()
                    }
                }
            }
        }
    }

    /**
     * Sets up a key listener for the password repeat field.
     *
     * This method is responsible for configuring an [OnKeyListener] on the password repeat input field.
     * It handles the 'Enter' key press events.  When the key is pressed, it:
     *
     * 1. Hides the keyboard.
     * 2. Initiates a delayed coroutine (using `lifecycleScope.launch`) to allow the keyboard to close.
     * 3. Calls [validatePasswords] after the delay to validate the entered passwords.
     *
     * If the key press is not the 'Enter' key, the method returns `false`,
     * allowing the event to be handled by other listeners.
     */
    private fun setupKeyListener() {
        binding.fcpPasswordInputRepeatLayout.editText?.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                context?.hideKeyboard(requireView())

                // The 300 ms delay gives the keyboard time to close before validation runs.
                // lifecycleScope cancels the pending call if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(300)
                    validatePasswords()
                }

                // The Enter key-down is consumed here; the matching key-up falls through to false
                // below.
                true // Important: Return true to consume the event
            } else {
                false // Important: Return false if the event wasn't handled
            }
        }
    }
}
