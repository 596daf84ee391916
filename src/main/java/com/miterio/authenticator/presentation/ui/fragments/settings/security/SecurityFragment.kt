/*
 * Shows the security settings screen and keeps its switches and password row in step with values
 * stored in PreferencesManager. On view creation it wires the listeners, then sets the auto-lock
 * and biometric switches from storage (forcing auto-lock off without premium), then dims the rows
 * that depend on the passcode lock. The passcode switch writes its checked state straight to
 * storage. The auto-lock and face ID switches instead invert their stored flags on click, after
 * premium and password checks.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.security

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.authenticator.R
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentSecuritySettingsBinding
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment
import javax.inject.Inject

class SecurityFragment :
    ViewBindingBaseFragment<FragmentSecuritySettingsBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIBasedOnPremiumState()
        // Runs after setupUI because setOnClickListener makes a view clickable again, which would
        // undo the isClickable = false applied here when the lock is off. The passcode listener is
        // attached after its isChecked is set, so it never fires at startup, and this call applies
        // the initial state.
        transparentUI(preferencesManager.passCodeLock)
    }


    // Dims and disables the settings that depend on the passcode lock while it is off
    private fun transparentUI(isChecked: Boolean) = binding.apply {
        if (isChecked) {
            fssSetupPassword.alpha = 1f
            fssTextSetupApp.alpha = 1f
            fssFaceIDCard.alpha = 1f
            fssTextInstead.alpha = 1f
            fssAutoLockCard.alpha = 1f
            fssTextEveryTime.alpha = 1f
            // Only clickability is toggled, not isEnabled, so the dimmed controls remain focusable
            // and keep their listeners.
            fssSetupPassword.isClickable = true
            fssAutoLockSwitcher.isClickable = true
            fssFaceIDSwitcher.isClickable = true

        } else {
            fssSetupPassword.alpha = 0.4f
            fssTextSetupApp.alpha = 0.4f
            fssFaceIDCard.alpha = 0.4f
            fssTextInstead.alpha = 0.4f
            fssAutoLockCard.alpha = 0.4f
            fssTextEveryTime.alpha = 0.4f
            fssSetupPassword.isClickable = false
            fssAutoLockSwitcher.isClickable = false
            fssFaceIDSwitcher.isClickable = false
        }
    }

    private fun setupUI() = binding.apply {
        // The destination is chosen once, when the view is created. With an empty stored password
        // the row opens password creation, and otherwise it opens password change.
        if (preferencesManager.password.isEmpty()) {
            fssSetupPassword.setOnClickListener {
                navigate(R.id.createPasswordFragment)
            }
        } else {
            fssSetupPassword.setOnClickListener {
                navigate(R.id.action_securityFragment_to_changePasswordFragment)
            }
        }

        fssPasscodeLockSwitcher.isChecked = preferencesManager.passCodeLock
        fssPasscodeLockSwitcher.setOnCheckedChangeListener { _, isChecked ->
            transparentUI(isChecked)
            preferencesManager.passCodeLock = isChecked
        }

        // A click on a switch has already toggled it before this listener runs. The premium check
        // comes first, so a user with neither premium nor a password sees only the premium
        // snackbar.
        fssAutoLockSwitcher.setOnClickListener {
            when {
                !preferencesManager.hasPremium -> {
                    snackBarHelper.showGetPremiumAutoLock(fssGetPremiumSnackbar) {
                        PremiumContainerDialogFragment().show(
                            childFragmentManager,
                            PremiumFragment.Companion::class.java.simpleName
                        )
                    }
                    // Resets the switch that the click just toggled, so it does not show as on
                    // while storage is unchanged.
                    fssAutoLockSwitcher.isChecked = false
                }

                preferencesManager.password.isEmpty() -> {
                    snackBarHelper.showCreatePasswordSnackbar(fssGetPremiumSnackbar) {
                        navigate(R.id.createPasswordFragment)
                    }
                    fssAutoLockSwitcher.isChecked = false
                }

                else -> {
                    // Flips the stored value rather than reading isChecked. For example, stored
                    // false becomes true, which matches the switch only if the two were equal
                    // before the click.
                    preferencesManager.settingsAutoLock = !preferencesManager.settingsAutoLock
                    Log.d("SWITCH_CONDITION", preferencesManager.settingsAutoLock.toString())
                }
            }
        }

        fssFaceIDSwitcher.setOnClickListener {
            when {
                // Face ID is gated only on having a password, not on premium.
                preferencesManager.password.isEmpty() -> {
                    snackBarHelper.showCreatePasswordSnackbar(fssGetPremiumSnackbar) {
                        navigate(R.id.createPasswordFragment)
                    }
                    fssFaceIDSwitcher.isChecked = false
                }

                else -> {
                    preferencesManager.settingsBiometricLock =
                        !preferencesManager.settingsBiometricLock
                    Log.d("SWITCH_CONDITION", preferencesManager.settingsBiometricLock.toString())
                }
            }
        }
    }

    private fun setupUIBasedOnPremiumState() = binding.apply {
        if (!preferencesManager.hasPremium) {
            // Clears auto-lock in storage each time the view is created without premium, so a flag
            // saved while premium was active does not survive losing it. Setting isChecked here
            // does not invoke the click listeners.
            preferencesManager.settingsAutoLock = false
            fssAutoLockSwitcher.isChecked = preferencesManager.settingsAutoLock
            fssFaceIDSwitcher.isChecked = preferencesManager.settingsBiometricLock
        } else {
            fssAutoLockSwitcher.isChecked = preferencesManager.settingsAutoLock
            fssFaceIDSwitcher.isChecked = preferencesManager.settingsBiometricLock
        }
    }

    /**
     * Hands the generated inflate function to the base class, which builds the binding used as
     * binding above.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecuritySettingsBinding
        get() = FragmentSecuritySettingsBinding::inflate
}
