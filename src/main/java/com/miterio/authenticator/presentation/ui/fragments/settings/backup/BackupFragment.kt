/*
 * Settings screen that lists stored backups, starts backups and restores, and edits backup
 * preferences. On view creation it asks the view model to check the upload and restore state, then
 * collects two flows: view states that fill the backup list, the popup menu items and the
 * last-backup card, and one-off actions that toggle a busy overlay or show toasts and dialogs.
 * While an operation runs, setupStates dims the content and marks the controls non-clickable, and
 * isFinishedBackup gates the list's click and swipe callbacks. The switches write straight to
 * PreferencesManager, and the auto-backup popup stores the chosen mode and refreshes its label.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.dpsToFloatPixels
import com.miterio.authenticator.core.extensions.getYOffsetForPopup
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentSettingsBackupBinding
import com.miterio.authenticator.databinding.PopupAutoBakupBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters.BackupsItemAdapter
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.recyclerview.adapters.PopupItemAdapter
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupActions
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupEvents
import com.miterio.authenticator.presentation.ui.fragments.settings.backup.viewmodel.BackupViewModel
import com.miterio.authenticator.utils.DialogHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class BackupFragment : ViewBindingBaseFragment<FragmentSettingsBackupBinding>() {

    private val viewModel: BackupViewModel by viewModels { getViewModelFactory() }

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val backupsItemAdapter = BackupsItemAdapter()
    private val popupItemAdapter = PopupItemAdapter()
    /**
     * Holds the last value passed to isClickable. It starts true so the list callbacks work before
     * any progress action arrives.
     */
    private var isFinishedBackup = true
    /**
     * Set only in the restore dialog's confirm callback and cleared after the toast, so
     * RestoreSuccessful shows the success toast only after the user has confirmed a restore.
     */
    private var isRestore = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBackupBinding
        get() = FragmentSettingsBackupBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State checks are requested first, and their results reach the screen through the flows
        // collected by setupViewModel and setupViewModelAction.
        viewModel.obtainEvent(BackupEvents.CheckUploadingState)
        viewModel.obtainEvent(BackupEvents.CheckRestoringBackup)

        setupViewModel()
        setupUI()
        setupBackupRV()
        selectPopupItem()
        showRestoreDialogBackup()
        deleteBackup()
        setupViewModelAction()
    }

    private fun setupUI() = with(binding) {
        fsbBackupNowButton.setOnClickListener {
            viewModel.obtainEvent(BackupEvents.CreateBackup)
        }

        fsbAutoBackup.setOnClickListener { showPopupMenu() }

        setupTextAutoBackup()

        // Each switch gets its stored value before its listener is attached, so setting the
        // initial state does not write it back to preferences.
        fsbBackup2FASwitcher.isChecked = preferencesManager.backup2FACodesMode
        fsbBackup2FASwitcher.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.backup2FACodesMode = isChecked
        }

        fsbBackupPasswordsSwitcher.isChecked = preferencesManager.backupPasswordsMode
        fsbBackupPasswordsSwitcher.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.backupPasswordsMode = isChecked
        }

        fsbEndToEndSwitcher.isChecked = preferencesManager.encryptedBackupMode
        fsbEndToEndSwitcher.setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.encryptedBackupMode = isChecked
        }

        // Huawei builds replace the last-backup info text with their own string.
        if (BuildConfig.ISHUAWEI){
            fsbTextInfoLastBackup.text = getText(R.string.last_backup_text_info_huawei)
        }
    }

    private fun setupViewModelAction() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.viewActions().collect { actions ->
            when (actions) {
                is BackupActions.ShowToast -> {
                    Toast.makeText(context, actions.message, Toast.LENGTH_SHORT).show()
                }

                is BackupActions.UploadingProgress -> {
                    // UploadingProgress and RestoreSuccessful both drive the busy overlay through
                    // their isFinished flag.
                    setupStates(actions.isFinished)
                }

                is BackupActions.RestoreSuccessful -> {
                    setupStates(actions.isFinished)
                    if (isRestore) {
                        Toast.makeText(context, getText(R.string.backup_successful_restored), Toast.LENGTH_LONG).show()
                        isRestore = false
                    }
                }

                is BackupActions.ShowDialogEmptyBackup -> {
                    dialogHelper.showInfoBackupDialog()
                }
            }
        }
    }

    private fun setupStates(isFinished: Boolean): FragmentSettingsBackupBinding = with(binding) {
        // When finished, the progress bar is hidden, the controls are made clickable again, fresh
        // state is requested with SetupStates and the backup list is set up again.
        if (isFinished) {
            fsbProgressBar.beGone()
            isClickable(true)
            fsbScrollView.alpha = 1f
            viewModel.obtainEvent(BackupEvents.SetupStates)
            setupBackupRV()
        } else {
            fsbProgressBar.beVisible()
            isClickable(false)
            // Dims the content while a backup or restore is running.
            fsbScrollView.alpha = 0.3f
        }

        return binding
    }

    private fun isClickable(isClickable: Boolean = true): FragmentSettingsBackupBinding = with(binding) {
        // Updating the flag here keeps the list's click and swipe callbacks in step with the
        // disabled controls.
        isFinishedBackup = isClickable
        fsbAutoBackup.isClickable = isClickable
        fsbBackup2FASwitcher.isClickable = isClickable
        fsbBackupPasswordsSwitcher.isClickable = isClickable
        fsbEndToEndSwitcher.isClickable = isClickable
        fsbBackupNowButton.isClickable = isClickable

        return binding
    }

    private fun setupTextAutoBackup() = with(binding) {
        // Maps the stored mode string to a localized label, and any unknown value falls back to
        // the "off" label. For example, "Weekly" shows R.string.weekly and an unexpected value
        // shows R.string.off.
        fsbTextAutoBackupAuto.text = when (preferencesManager.autoBackupMode) {
            "Off" -> getString(R.string.off)
            "Auto" -> getString(R.string.auto)
            "Daily" -> getString(R.string.daily)
            "Weekly" -> getString(R.string.weekly)
            "Month" -> getString(R.string.month)
            else -> getString(R.string.off)
        }
    }

    private fun deleteBackup() {
        // A swipe does nothing while an operation runs. Otherwise, after confirmation,
        // CheckUploadingState is sent before DeleteBackupById.
        backupsItemAdapter.swipeDeleteCallback = { id ->
            if (isFinishedBackup) {
                dialogHelper.showDeleteBackupDialog {
                    viewModel.obtainEvent(BackupEvents.CheckUploadingState)
                    viewModel.obtainEvent(BackupEvents.DeleteBackupById(id))
                }
            }
        }
    }

    private fun showRestoreDialogBackup() {
        backupsItemAdapter.clickItemCallback = { backup ->
            if (isFinishedBackup) {
                // The title formats backupDate milliseconds as day-month-year in the default
                // locale. The subtitle joins the fields with bullets, so deviceName "Phone", 3
                // codes and 2 passwords give "Phone • 3 <codes label> • 2 <password label>".
                dialogHelper.showBackupDialog(
                    title = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(backup.backupDate)),
                    subtitle = backup.deviceName + " • " + backup.codes + " " +
                            getString(R.string.codes_2fa) + " • " + backup.passwords + " " + getString(R.string.password),
                    positiveCallback = {
                        viewModel.obtainEvent(BackupEvents.CheckRestoringBackup)
                        viewModel.obtainEvent(BackupEvents.RestoreBackup(backup.id))
                        isRestore = true
                    }
                )
            }
        }
    }

    private fun setupBackupRV() = binding.fsbRVBackups.apply {
        layoutManager = LinearLayoutManager(requireContext())
        // A null item animator turns off change animations for list updates.
        itemAnimator = null
        adapter = backupsItemAdapter
    }

    private fun setupViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        // SetupStates is requested inside the coroutine, right before the state flow is collected.
        viewModel.obtainEvent(BackupEvents.SetupStates)

        viewModel.viewStates().collect { state ->
            state?.let {
                // The list is reversed before it is submitted, so the last element of listBackups
                // is shown first. An empty list hides both the header and the RecyclerView.
                if (it.listBackups.isNotEmpty()) {
                    binding.fsbBackupsString.visibility = View.VISIBLE
                    binding.fsbRVBackups.visibility = View.VISIBLE
                    backupsItemAdapter.submitList(it.listBackups.reversed())
                } else {
                    binding.fsbBackupsString.visibility = View.GONE
                    binding.fsbRVBackups.visibility = View.GONE
                }
                popupItemAdapter.submitList(it.listPopupMenu)

                // A lastBackup id of 0 counts as no backup, and the card is hidden. Its title and
                // subtitle are still filled in below.
                if (it.lastBackup.id == 0L) {
                    binding.fsbLastBackup.visibility = View.GONE
                    binding.fsbViewLastBackup.visibility = View.GONE
                } else {
                    binding.fsbLastBackup.visibility = View.VISIBLE
                    binding.fsbViewLastBackup.visibility = View.VISIBLE
                }

                binding.fsbTitleLastBackup.text = getDateAndTimeFormat(it.lastBackup.backupDate)
                binding.fsbSubTitleLastBackup.text =
                    it.lastBackup.deviceName + " • " + it.lastBackup.codes + " " +
                            getString(R.string.codes_2fa) + " • " + it.lastBackup.passwords + " " +
                            getString(R.string.password)
            }
        }
    }

    /**
     * Formats epoch milliseconds as day-month-year with 24-hour time, using the default locale.
     */
    private fun getDateAndTimeFormat(millisecond: Long): String {
        return SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault()).format(Date(millisecond))
    }

    private fun selectPopupItem() {
        // The chosen item's backup string is stored as the auto-backup mode. SetupStates is then
        // requested so the popup list can refresh, and the label is updated right away.
        popupItemAdapter.selectItemCallback = { _, popup ->
            preferencesManager.autoBackupMode = popup.backup
            viewModel.obtainEvent(BackupEvents.SetupStates)
            setupTextAutoBackup()
        }
    }

    private fun showPopupMenu() {
        val binding = PopupAutoBakupBinding.inflate(LayoutInflater.from(context))

        binding.pabRV.layoutManager = LinearLayoutManager(requireContext())
        binding.pabRV.itemAnimator = null
        // The popup reuses the fragment's popupItemAdapter, so the list it shows is whatever the
        // state flow last submitted.
        binding.pabRV.adapter = popupItemAdapter

        // The popup is created with focusable set to true and is also marked outside-touchable
        // below, so a touch outside it closes it.
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true
            elevation = 10f
        }

        // The height of the auto-backup row goes to getYOffsetForPopup, and the negated result
        // shifts the popup up from its anchor.
        val height: Int = this@BackupFragment.binding.fsbAutoBackup.height
        val elevation: Float = requireContext().dpsToFloatPixels(10f)
        val yOffset = requireContext().getYOffsetForPopup(
            this@BackupFragment.binding.fsbAutoBackup,
            height
        )

        // The popup is anchored to fsbButtonAutoBackup. It is moved left by 10dp converted to
        // pixels and up by yOffset.
        popupWindow.showAsDropDown(
            this@BackupFragment.binding.fsbButtonAutoBackup,
            -elevation.toInt(),
            -yOffset.toInt()
        )
    }
}
