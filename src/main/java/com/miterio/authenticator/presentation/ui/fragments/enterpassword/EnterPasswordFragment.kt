/*
 * Shows a full-screen, non-cancelable dialog that unlocks the app by password or biometrics. It
 * also offers a backup restore and a start-over reset. Dependencies are injected in onCreateView
 * before the binding is inflated. onViewCreated then wires the view-model action stream, key and
 * click listeners, and finally asks for biometrics. User input goes to the view model as
 * EnterPasswordEvents, and the EnterPasswordActions it emits decide the outcome: unlock, error
 * text, reset or a restore dialog. The caller learns the result only through the callback given to
 * newInstance, where true means reset and false means unlocked.
 */
package com.miterio.authenticator.presentation.ui.fragments.enterpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.R
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentEnterPasswordBinding
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.utils.BiometricAuthManager
import com.miterio.authenticator.utils.RestoreBackupHelper
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject

class EnterPasswordFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; the non-null binding getter below throws if it is read before
     * then.
     */
    private var _binding: FragmentEnterPasswordBinding? = null

    private val viewModel: EnterPasswordViewModel by viewModels { getViewModelFactory() }

    @Inject
    lateinit var biometricAuthManager: BiometricAuthManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private var dismissFragmentCallback: ((isReset: Boolean) -> Unit)? = null

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    @Inject
    lateinit var settingsBackupsManager: SettingsBackupsManager

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. After a successful Drive sign-in it turns sync on, clears the
     * cancel flag and the badge, then continues the restore.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        signInDriveManager.onResult(result, successCallback = {
            preferencesManager.settingsSynchronizationState = true
            preferencesManager.googleSyncIsCancel = false
            signInDriveManager.beGoneBadge?.invoke()
            restoreBackupHelper.startRestore()
        })
    }

    /**
     * Lazy because it captures resultLauncher and the view model; it is first built by a Restore
     * click or a restore-related action. Restore start and stop are forwarded to the view model as
     * RestoreDB and CancelRestore.
     */
    private val restoreBackupHelper: RestoreBackupHelper by lazy {
        RestoreBackupHelper(
            this, resultLauncher,
            signInDriveManager,
            startRestoreCallback = {
                viewModel.obtainEvent(EnterPasswordEvents.RestoreDB)
            },
            restoreProcessingStopCallback = {
                viewModel.obtainEvent(EnterPasswordEvents.CancelRestore)
            }
        )
    }

    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.FullscreenDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection must finish before any @Inject field is read. The cast means the host activity
        // has to be a ViewBindingBaseActivity, or this throws ClassCastException.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as ViewBindingBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)

        // Back presses and outside taps cannot close the dialog; only a successful check or a
        // reset dismisses it.
        isCancelable = false

        _binding = FragmentEnterPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupKeyListener()
        setupUI()
        // setupActions runs first, so the action collector is launched before setupBiometric sends
        // its first event.
        setupBiometric()
    }

    private fun setupBiometric() {
        // The result is matched against both true and BIOMETRIC_SUCCESS, and only those show the
        // prompt. Every error code does nothing and leaves password entry as the only way in.
        biometricAuthManager.checkIsDeviceHasBiometric() { result ->
            when (result) {
                true, BiometricManager.BIOMETRIC_SUCCESS -> {
                    viewModel.obtainEvent(EnterPasswordEvents.ObtainBiometricDialog)
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                }

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                }
            }
        }
    }

    private fun setupActions() {
        lifecycleScope.launchWhenCreated {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is EnterPasswordActions.ShowBiometricDialog -> {
                        // Even on supported hardware, the prompt appears only when the
                        // biometric-lock setting is on.
                        if (preferencesManager.settingsBiometricLock) {
                            biometricAuthManager.displayLoginBiometric { result ->
                                obtainResult(result)
                            }
                        }
                    }

                    is EnterPasswordActions.PasswordValidationResult -> {
                        obtainResult(action.isSuccess)
                    }

                    is EnterPasswordActions.ResetPasswordResult -> {
                        // A reset signs out of the Drive account and reports true to the caller
                        // before closing.
                        signInDriveManager.exitAccount()
                        dismissFragmentCallback?.invoke(true)
                        dismiss()
                    }

                    is EnterPasswordActions.ShowRestoreErrorDialog -> {
                        restoreBackupHelper.showNoRestoreDataDialog()
                    }

                    is EnterPasswordActions.ShowRestoreSuccessDialog -> {
                        restoreBackupHelper.showSuccessRestoreDataDialog()
                        // The restore-success hook runs only if someone has set it.
                        settingsBackupsManager.successfulRestore?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Both the biometric prompt and password validation end here. On true it hides the keyboard
     * and reports false to the caller. A non-premium user is then shown the premium dialog on the
     * activity's manager, so it outlives this one. On false it only shows the invalid-password
     * error.
     */
    private fun obtainResult(result: Boolean) {
        if (result) {
            context?.hideKeyboard(requireView())
            dismissFragmentCallback?.invoke(false)
            if (!preferencesManager.hasPremium) {
                val dialog = PremiumContainerDialogFragment()
                dialog.show(requireActivity().supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
            }
            // Dismissal is delayed 200 ms and allows state loss. If the view is already gone,
            // nothing is posted and the dialog stays.
            view?.postDelayed({
                dismissAllowingStateLoss()
            }, 200)
        } else {
            binding.fepPasswordInputLayout.error =
                getString(com.miterio.authenticator.core.R.string.core_text_input_layout_error_invalid_password)
        }
    }

    private fun setupUI() = binding.apply {
        fepPasswordInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a previous invalid-password error.
                fepPasswordInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Sends the same validation event as pressing Enter in the field.
        fepContinue.setOnClickListener {
            viewModel.obtainEvent(
                EnterPasswordEvents.ValidatePassword(fepPasswordInputString.text.toString())
            )
        }

        fepRestore.setOnClickListener {
            restoreBackupHelper.launchRestoreFlow()
        }

        fepForgotPassword.setOnClickListener {
            context?.run {
                showCustomAlertDialog(
                    title = getString(R.string.forgot_password_alert_dialog_title),
                    message = getString(R.string.forgot_password_alert_dialog_subtitle),
                    positiveButtonText = getString(R.string.forgot_password_alert_dialog_button_start_over),
                    positiveButtonAction = {
                        viewModel.obtainEvent(EnterPasswordEvents.ResetPassword)
                    }
                )
            }
        }
    }

    private fun setupKeyListener() = binding.apply {
        fepPasswordInputLayout.editText?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.obtainEvent(
                    EnterPasswordEvents.ValidatePassword(fepPasswordInputString.text.toString())
                )
                // Consuming Enter stops it from reaching the field; all other keys return false
                // and pass through.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    companion object {

        const val ENTER_PASSWORD_FRAGMENT_TAG = "ENTER_PASSWORD_FRAGMENT"

        /**
         * The callback is stored in a plain field and may be null, in which case the reset and
         * unlock notifications are skipped.
         */
        fun newInstance(dismissFragmentCallback: ((isReset: Boolean) -> Unit)?): EnterPasswordFragment {
            val fragment = EnterPasswordFragment()
            fragment.dismissFragmentCallback = dismissFragmentCallback
            return fragment
        }
    }
}
