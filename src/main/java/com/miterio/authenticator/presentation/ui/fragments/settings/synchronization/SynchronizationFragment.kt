/*
 * Settings screen that turns drive synchronisation on and off. Presses on the switch become
 * view-model events, view-model states set the switch and its status label, and view-model actions
 * either start sign-in through resultLauncher or sign out with a toast. The sign-in result goes to
 * signInDriveManager.onResult with two callbacks: the first starts synchronisation, clears
 * googleSyncIsCancel and calls beGoneBadge if it is set; the second sends SwitchSync again.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.synchronization

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentSynchronizationBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject

class SynchronizationFragment :
    ViewBindingBaseFragment<FragmentSynchronizationBinding>() {


    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var settingsBackupsManager: SettingsBackupsManager

    @Inject
    lateinit var signInDriveManager : SignInDriveManager


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSynchronizationBinding
        get() = FragmentSynchronizationBinding::inflate


    private val viewModel by viewModels<SynchronisationViewModel> {
        getViewModelFactory()
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; registering later, such as inside a click handler, throws.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        signInDriveManager.onResult(it, {
          settingsBackupsManager.synchronisationWithGDrive()
          preferencesManager.googleSyncIsCancel = false
          signInDriveManager.beGoneBadge?.invoke()
        }){
          viewModel.obtainEvent(SynchronisationEvents.SwitchSync)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isPressed check lets only user taps produce events. When editSwitchState sets
        // isChecked from a state, isPressed is false, so the update does not echo back as
        // SwitchSync or ExitGoogleAccount.
        binding.fsynSwitchCondition.setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed && isChecked){
                viewModel.obtainEvent(SynchronisationEvents.SwitchSync)
            }
            if (buttonView.isPressed && !isChecked){
                viewModel.obtainEvent(SynchronisationEvents.ExitGoogleAccount)
            }
        }

        // Null states are skipped, so the switch keeps its current position until the view model
        // emits a real state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect{stateIt->
               stateIt?.let {
                   editSwitchState(it)
               }
            }
        }


        repeatOnStarted {
            viewModel.viewActions().collect{actionIt->
               if(actionIt == SynchronisationActions.LaunchGoogleSignIn){
                   // Sign-in goes through resultLauncher, whose callback handles the outcome.
                   signInDriveManager.performLogin(resultLauncher)
               }
                if(actionIt == SynchronisationActions.ExitGoogleAccount){
                    signInDriveManager.exitAccount()
                    // Sign-out happens before either toast; the build flag only picks the message
                    // text.
                    if(BuildConfig.ISHUAWEI){
                        Toast.makeText(context, getText(R.string.signing_out_huawei), Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context, getText(R.string.signing_out_google), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }

        // Huawei builds replace the layout's default hint; other builds keep it.
        if(BuildConfig.ISHUAWEI){binding.fsInfoText.text = getText(R.string.synchronization_hint_huawei)}
    }




    /**
     * The switch and the label are both set from state.isEnabled, so they always match after each
     * state emission.
     */
    internal fun editSwitchState(state:SynchronisationState){
        binding.fsynSwitchCondition.isChecked = state.isEnabled
        if(state.isEnabled){
            binding.fsynCondition.text = getString(R.string.enabled)
            binding.fsynCondition.setTextColor(requireContext().getColor(R.color.primary))
        }else{
            binding.fsynCondition.text = getString(R.string.disabled)
            binding.fsynCondition.setTextColor(requireContext().getColor(R.color.deep_blue))
        }
    }


}
