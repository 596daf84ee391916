/*
 * Builds the settings screen and keeps it in step with stored preferences, billing state and view
 * model actions. onViewCreated starts two streams, then sets click listeners that navigate, open
 * links, or send events to the view model. Inside repeatOnStarted, billing premium values pass
 * through PremiumStateCollector into setupUIBasedOnPremiumState. View model actions pass through
 * SettingsActionsCollector, which calls back into this fragment's internal members.
 * preferencesManager is the shared source the views read for email, sync, review, password-count
 * and backup-mode state, and onResume re-reads the backup mode.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.getVersionFull
import com.miterio.authenticator.core.extensions.startActivitySafety
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentSettingsNewBinding
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.DialogHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsFragment : ViewBindingBaseFragment<FragmentSettingsNewBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * SettingsActionsCollector reads this to show the log-out confirmation.
     */
    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingAppManager: BillingAppManager

    @Inject
    lateinit var reviewAppManager: ReviewAppManager
    /**
     * Built with the factory from getViewModelFactory; internal so the action collector can send
     * LogOut back to it.
     */
    internal val viewModel: SettingsViewModel by viewModels { getViewModelFactory() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsNewBinding
        get() = FragmentSettingsNewBinding::inflate

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These start the premium-state and action streams, whose emissions update the same views
        // that are set up below.
        setupCollectors()
        setupPrivacyOptionsButton()
        setupActions()

        binding.apply {

            // The login row opens login only when no email is stored; for a signed-in user a tap
            // does nothing here.
            fsLogin.setOnClickListener {
                if (preferencesManager.userEmail.isEmpty()) {
                    navigate(R.id.loginFragment)
                }
            }

            fsSynchronization.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_synchronizationFragment)
            }

            fsSecurity.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_securityFragment)
            }

            fsSubscription.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_subscriptionsFragment)
            }

            fsCodeBackups.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_backupFragment)
            }

            fsTransferCodes.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_transferCodesFragment)
            }

            fsManageSubscriptions.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_manageSubFragment)
            }

            // The trial flag is reset before the premium dialog is shown on the activity's
            // fragment manager under a fixed tag.
            fsGetPremium.setOnClickListener {
                preferencesManager.subscriptionFromTrial = false
                val bottomSheetFragment = PremiumContainerDialogFragment()
                val fragmentManager = requireActivity().supportFragmentManager
                bottomSheetFragment.show(fragmentManager, "PREMIUM_FRAGMENT_TAG")
            }

            fs2FAGuides.setOnClickListener {
                navigate(R.id.action_settingsFragment_to_guides2faFragment)
            }

            fsContactSupport.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://vendor.example/support/")
                }
                startActivitySafety(intent)
            }

            // Once a review is marked completed, the store page opens directly; until then the
            // in-app review flow is requested instead.
            fsReview.setOnClickListener {
                if (preferencesManager.reviewIsCompleted) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=" + context?.packageName)
                    }
                    startActivitySafety(intent)
                } else {
                    reviewAppManager.requestReviewFlow()
                }
            }

            fsShareOurApp.setOnClickListener {
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + context?.packageName
                    )
                    type = "text/plain"
                    // shouldOpenAd is cleared just before the share chooser takes the user out of
                    // the app.
                    adsManager.shouldOpenAd = false
                    startActivitySafety(Intent.createChooser(this, "Share To:"))
                }
            }

            fsPrivacyPolicy.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://vendor.example/privacy-authenticator/")
                }
                startActivitySafety(intent)
            }

            fsTermsOfUsage.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://vendor.example/terms-authenticator/")
                }
                startActivitySafety(intent)
            }

            // The label text is followed by the full version; SetTextI18n is suppressed for this
            // concatenation and for the password-limit text.
            fsAppVersionTextView.text =
                "${getString(R.string.app_version)} ${this@SettingsFragment.context?.getVersionFull()}"

            fsExitFromTheApp.setOnClickListener {
                CloseBottomSheetFragment().show(childFragmentManager, "javaClass")
            }

        }

        //SynchronizationItem
        if (preferencesManager.settingsSynchronizationState) {
            // The backups row works only while synchronization is on; when it is off, the row
            // stays visible but is dimmed to 0.4 alpha. isClickable is set after the listener, so
            // the row then ignores taps.
            binding.fsTextSynchronizationFree.text = getString(R.string.enabled)
            binding.fsCodeBackups.isClickable = true
            binding.fsCodeBackups.alpha = 1.0f
        } else {
            binding.fsTextSynchronizationFree.text = getString(R.string.disabled)
            binding.fsCodeBackups.isClickable = false
            binding.fsCodeBackups.alpha = 0.4f
        }

        //Display Synchronization Red Point
        if (preferencesManager.googleSyncIsCancel) {
            // The red dot is shown only when a sync was cancelled and sync is still off; nothing
            // here hides it, so otherwise it keeps the layout's default visibility.
            if (!preferencesManager.settingsSynchronizationState) {
                binding.fsSynchronizationRedPoint.beVisible()
            }
        }

        //Open the privacy options form of the 'UserMessagingPlatform'
        binding.fsPrivacyOptions.setOnClickListener {
            // The form's completion callback is empty, so its result is not used.
            UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { }
        }

        binding.fsDeleteAccount.setOnClickListener {
            // DeleteAccount is sent only after the user confirms the dialog; a later
            // SuccessDeleteAccount action refreshes the login item.
            dialogHelper.showDeleteAccountDialog {
                viewModel.obtainEvent(SettingsEvents.DeleteAccount)
            }
        }

        binding.fsLogOut.setOnClickListener {
            // ClickLogOut only notifies the view model; the LogOut event itself is sent from the
            // dialog shown for a ShowDialogLogOut action.
            if (preferencesManager.userEmail.isNotEmpty()) {
                viewModel.obtainEvent(SettingsEvents.ClickLogOut)
            }
        }
    }

    /**
     * Collection runs in lifecycleScope, so it follows the fragment's lifecycle rather than
     * restarting with each start the way setupCollectors does.
     */
    private fun setupActions() = lifecycleScope.launch {
        viewModel.viewActions().collect(SettingsActionsCollector(this@SettingsFragment))
    }

    private fun setupPrivacyOptionsButton() {
        // The privacy options row is shown only when UMP reports the options as REQUIRED; the
        // status is read once, at view creation.
        binding.fsPrivacyOptions.beVisibleIf(
            UserMessagingPlatform.getConsentInformation(requireContext())
                .privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        )
    }

    private fun setupCollectors() {
        // On each run of this block the login item is refreshed first, because collect suspends
        // and anything after it would not run.
        repeatOnStarted {
            setupItemLogin()
            billingAppManager.hasPremium.collect(PremiumStateCollector(this@SettingsFragment))
        }
    }

    /**
     * Every toggle reads the stored email. An empty email shows the login prompt and button; a
     * non-empty one shows the email with the log-out and delete options.
     */
    internal fun setupItemLogin() {
        binding.fsTextLogin.text = preferencesManager.userEmail.ifEmpty {
            getString(R.string.login_string)
        }

        binding.fsLogOut.beVisibleIf(preferencesManager.userEmail.isNotEmpty())
        binding.fsButtonLogin.beVisibleIf(preferencesManager.userEmail.isEmpty())
        binding.fsDeleteString.beVisibleIf(preferencesManager.userEmail.isNotEmpty())
        binding.fsDeleteAccount.beVisibleIf(preferencesManager.userEmail.isNotEmpty())
    }

    /**
     * Premium state comes from the collected value.
     */
    internal fun setupUIBasedOnPremiumState(hasPremium: Boolean) = with(binding) {

        // The password-limit row and its divider are hidden for premium users.
        fsPasswordsLimits.beGoneIf(hasPremium)
        fsLicenseDivider.beGoneIf(hasPremium)

        if (!hasPremium) {

            // Free users' scrolling reports to the toolbar whether the scroll offset is at most
            // 330.
            fsScrollView.viewTreeObserver.addOnScrollChangedListener {
                val scrollY = fsScrollView.scrollY
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnScrollState(scrollY <= 330))
            }

            // This shows the remaining free slots out of 2: with settingsPasswordsDone at 1, the
            // text reads "1 of 2".
            fsTextPasswordsLimitsFree.text =
                "${2 - preferencesManager.settingsPasswordsDone} of 2"
            fsTextLicenseFree.text = getString(R.string.free)
            fsGetPremium.beVisibleIf(!hasPremium)
        } else {

            // Premium users get the same toolbar report, but it is true only at the very top, at
            // offset 0.
            fsScrollView.viewTreeObserver.addOnScrollChangedListener {
                val scrollY = fsScrollView.scrollY
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnScrollState(scrollY <= 0))
            }

            fsTextLicenseFree.text = getString(R.string.premium)
            fsGetPremium.beGoneIf(hasPremium)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume; an unrecognised stored mode falls back to the off
        // label.
        binding.fsTextCodeBackupsOff.text = when (preferencesManager.autoBackupMode) {
            "Weekly" -> getString(R.string.weekly)
            "Off" -> getString(R.string.off)
            "Auto" -> getString(R.string.auto)
            "Daily" -> getString(R.string.daily)
            "Month" -> getString(R.string.month)
            else -> {
                getString(R.string.off)
            }
        }
    }
}
