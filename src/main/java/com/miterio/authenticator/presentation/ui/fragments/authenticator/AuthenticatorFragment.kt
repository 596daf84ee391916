/*
 * Shows the authenticator's list of codes and folders and turns every user action on it into an
 * AuthenticatorEvents sent to an activity-scoped AuthenticatorViewModel. Results come back as
 * streams of view actions and view states, which are collected while the fragment is started and
 * drawn by ViewActionsCollector and ViewStatesCollector. The same fragment class serves the root
 * list and any folder: a folder path passed in the arguments under FOLDER_PATH_KEY becomes the
 * current path on each resume. Toolbar buttons reach the fragment through a listener registered
 * with ToolbarEventsManager, and adding a code first goes through premium and ad checks.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentAuthenticatorBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnResume
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.helpers.FloatingActionButtonHelper
import com.miterio.authenticator.helpers.SearchBarHelper
import com.miterio.authenticator.helpers.SearchBarState
import com.miterio.authenticator.helpers.SnackBarHelper
import com.miterio.authenticator.managers.EnforcedPasswordLockManager
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.adapter.CodeItemsAdapter
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.DialogHelper
import java.io.File
import javax.inject.Inject
import kotlin.io.nameWithoutExtension

class AuthenticatorFragment : ViewBindingBaseFragment<FragmentAuthenticatorBinding>() {

    /**
     * The view model is scoped to the activity, so the root screen and nested folder screens share
     * one instance and its current path, which is why setupCurrentPath sets the path again on
     * every resume.
     */
    internal val authViewModel: AuthenticatorViewModel by activityViewModels { getViewModelFactory() }

    private var searchBarHelper: SearchBarHelper? = null

    @Inject
    lateinit var snackbarHelper: SnackBarHelper

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var settingsBackupsManager: SettingsBackupsManager

    @Inject
    lateinit var enforcedPasswordLockManager: EnforcedPasswordLockManager

    @Inject
    lateinit var gson: Gson

    /**
     * The adapter is created on first use, after injection has filled gson; touching it before
     * then would fail on the uninitialised lateinit property.
     */
    internal val adapter by lazy { CodeItemsAdapter(gson) }

    private var floatingActionButtonHelper: FloatingActionButtonHelper? = null

    /**
     * Only an OK result that carries a non-null document Uri raises ImportCSVFile; a cancelled
     * picker or missing data does nothing.
     */
    private val launchImportCsvFromPhone = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uri = data?.data
            if (uri != null) {
                authViewModel.obtainEvent(AuthenticatorEvents.ImportCSVFile(uri))
            }
        }
    }

    /**
     * The listener reads binding, so it is added in onViewCreated and removed in onDestroyView to
     * keep it from touching a view that is gone.
     */
    private val toolbarListener =
        object : ToolbarEventsManager.SendListener<ToolbarEvents> {
            override fun receiveUpdate(event: ToolbarEvents) {
                when (event) {
                    is ToolbarEvents.OnStandardButtonClicked -> {
                        // The progress bar is shown before the event so the mode switch gives
                        // feedback while the list is rebuilt.
                        binding.faProgressBar.beVisible()
                        authViewModel.obtainEvent(
                            AuthenticatorEvents.UpdateCompactMode(isCompact = false)
                        )
                    }

                    is ToolbarEvents.OnCompactButtonClicked -> {
                        binding.faProgressBar.beVisible()
                        authViewModel.obtainEvent(
                            AuthenticatorEvents.UpdateCompactMode(isCompact = true)
                        )
                    }

                    is ToolbarEvents.OnEditButtonClicked -> {
                        navigate(
                            R.id.action_authenticatorFragment_to_editCodeFragment,
                            false,
                            mapOf(
                                "SCREEN_MODE" to EditCodeFragment.ScreenMode.EDIT.name
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthenticatorBinding get() {
        return FragmentAuthenticatorBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.addListener(toolbarListener)
        setupCurrentPath()
        setupRecyclerView()
        // The helper is created here and not at construction because it needs the inflated search
        // bar.
        searchBarHelper = SearchBarHelper(binding.faSearchBar, preferencesManager)
        binding.faFabEnterManually.setOnClickListener {
            goToManually()
        }

        // Collapsing the bar sends an empty query, which ends any search filter.
        searchBarHelper?.doOnStateChangedListener { state ->
            if (state == SearchBarState.COLLAPSED) {
                authViewModel.obtainEvent(AuthenticatorEvents.GetCodeQuery(""))
            }
        }
        searchBarHelper?.doOnSearchTextChanged { query ->
            authViewModel.obtainEvent(AuthenticatorEvents.GetCodeQuery(query))
        }

        binding.faFabImportCsv.setOnClickListener {
            importCsvFile()
        }

        binding.faFabScanQR.setOnClickListener {
            goToQR()
        }

        binding.faEnterManually.setOnClickListener {
            goToManually()
        }

        binding.faScanQr.setOnClickListener {
            goToQR()
        }

        binding.faFabNewFolder.setOnClickListener {
            // The speed-dial menu is folded before the dialog opens.
            floatingActionButtonHelper?.collapse()
            dialogHelper.showCreateFolderDialog { text ->
                binding.faProgressBar.beVisible()
                authViewModel.obtainEvent(AuthenticatorEvents.CreateFolder(text))
            }
        }
        // The main button faFabNew2Fa drives the four child buttons; the click listeners above use
        // safe calls, so they work once this helper exists.
        floatingActionButtonHelper = FloatingActionButtonHelper(
            binding.faFabNew2Fa, listOf(
                binding.faFabImportCsv,
                binding.faFabNewFolder,
                binding.faFabEnterManually,
                binding.faFabScanQR
            )
        )
        // After a backup restore the current path and code list are loaded again.
        settingsBackupsManager.subscribeSuccessfulRestore {
            setupCurrentPath()
        }
    }

    private fun importCsvFile() {
        // Asks the system picker for a CSV document that is local to the device, with read
        // permission on the returned Uri.
        val permissionIntent = Intent()
            .setType("text/csv")
            .setAction(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        launchImportCsvFromPhone.launch(permissionIntent)
        // The ads manager's shouldOpenAd flag is cleared right after the picker is launched.
        adsManager.shouldOpenAd = false
    }

    private fun setupCurrentPath() {
        repeatOnResume {
            // The path is first reset to the root; only a fragment opened with a folder argument
            // then overrides it, so the root screen never keeps a folder path left by a child
            // screen.
            authViewModel.obtainEvent(AuthenticatorEvents.UpdateCurrentPath(""))
            arguments?.let { bundle ->
                bundle.getString(FOLDER_PATH_KEY)?.let { path ->
                    ToolbarEventsManager.sendEvent(
                        ToolbarEvents.OnTitleChange(
                            title = File(path).nameWithoutExtension
                        )
                    )
                    // For a path such as "/data/Work.folder", the title set above is "Work", while
                    // the full path goes to the view model; adding folders is disabled inside a
                    // folder.
                    authViewModel.obtainEvent(AuthenticatorEvents.UpdateCurrentPath(path))
                    ToolbarEventsManager.sendEvent(
                        ToolbarEvents.EnableAddFolderButton(isEnabled = false)
                    )
                }
            }
            // Codes are requested last so they are loaded for the path just set.
            authViewModel.obtainEvent(AuthenticatorEvents.GetCodes)
        }
    }

    fun showDeleteDialog(id: Long, itemName: String) {
        // Confirm deletes by id; both Cancel and any other dismissal send
        // ConfirmDeleteDialogDismissed, so the view model hears of every outcome.
        context?.showCustomAlertDialog(
            title = getString(R.string.DeleteCodeConfirmTitle),
            message = getString(R.string.edit_code_alert_delete_subtitle),
            positiveButtonText = getString(R.string.alert_dialog_button_delete),
            negativeButtonText = getString(R.string.alert_dialog_button_cancel),
            positiveButtonColor = R.color.red,
            positiveButtonAction = {
                authViewModel.obtainEvent(AuthenticatorEvents.DeleteCodeById(id))
            },
            negativeButtonAction = {
                authViewModel.obtainEvent(AuthenticatorEvents.ConfirmDeleteDialogDismissed)
            },
            dismissCallback = {
                authViewModel.obtainEvent(AuthenticatorEvents.ConfirmDeleteDialogDismissed)
            },
        )
    }

    private fun setupRecyclerView() = binding.apply {
        faItemsRv.addOnScrollListener(ItemsScrollListener())
        // View actions are collected in their own block, since collect suspends and would block
        // anything after it.
        repeatOnStarted {
            authViewModel.viewActions().collect(ViewActionsCollector(this@AuthenticatorFragment))
        }
        // All adapter callbacks are set before the adapter is attached and before states are
        // collected, so no item is bound without them.
        repeatOnStarted {
            adapter.searchBarCallback = { query ->
                authViewModel.obtainEvent(AuthenticatorEvents.GetCodeQuery(query.orEmpty()))
            }
            adapter.popUpClickCallback = { code, action ->
                authViewModel.obtainEvent(
                    AuthenticatorEvents.CodePopUpOptionClick(
                        item = code,
                        option = action
                    )
                )
            }
            adapter.deleteCodeCallback = { code ->
                showDeleteDialog(code.id.toLong(), code.issuer)
            }
            adapter.folderClickCallback = { path ->
                navigate(
                    R.id.action_authenticatorFragment_to_authenticatorFragmentChild,
                    FOLDER_PATH_KEY to path
                )
            }
            // from is a code id while to is the path of the folder it was dropped on.
            adapter.dragCallback = { from, to ->
                binding.faProgressBar.beVisible()
                authViewModel.obtainEvent(
                    AuthenticatorEvents.MoveCode(id = from.toLong(), newPath = to)
                )
            }
            adapter.swipeDeleteCallback = { path ->
                File(path)
                dialogHelper.showDeleteFolderDialog {
                    binding.faProgressBar.beVisible()
                    authViewModel.obtainEvent(
                        viewEvent = AuthenticatorEvents.DeleteFolder(path = path)
                    )
                }
            }
            adapter.swipeRenameCallback = { path ->
                dialogHelper.showRenameFolderDialog { name ->
                    binding.faProgressBar.beVisible()
                    authViewModel.obtainEvent(
                        viewEvent = AuthenticatorEvents.RenameFolder(
                            path = path,
                            name = name
                        )
                    )
                }
            }
            // The item and flag are passed on to the view model as they are.
            adapter.swipeCallback = { item, b ->
                authViewModel.obtainEvent(AuthenticatorEvents.SwipeCompatItem(item, b))
            }
            faItemsRv.adapter = adapter
            // With no item animator, list updates are drawn at once, without change animations.
            faItemsRv.itemAnimator = null
            faItemsRv.layoutManager = LinearLayoutManager(context)
            // This collect suspends for as long as the fragment is started, so it has to stay the
            // last statement in the block.
            authViewModel.viewStates().collect(
                ViewStatesCollector(binding, this@AuthenticatorFragment)
            )
        }
    }

    private fun goToManually() {
        // Premium users go straight to manual entry; everyone else goes through
        // showInterstitialAd, whatever the authentication count.
        if (preferencesManager.hasPremium) {
            navigate(
                R.id.addManuallyFragment,
                false,
                mapOf(
                    "SCREEN_MODE" to CodeScreenMode.ADD_NEW.toString()
                )
            )
        } else {
            showInterstitialAd(false)
        }
    }

    private fun goToQR() {
        // QR scanning is free for premium users and for the first three completed authentications.
        // For example, with a count of 2 a free user navigates directly, while with a count of 3
        // the premium dialog and the ad are shown.
        if (preferencesManager.hasPremium || preferencesManager.settingsAuthenticationsDone < 3) {
            navigate(
                R.id.addViaQrFragment,
                true,
            )
        } else {
            showInterstitialAd(true)
        }
    }

    /**
     * The premium dialog appears only once three authentications are done, navigation happens
     * either way, and the interstitial in the trailing also block runs after navigation. With a
     * count of 1 a free user adding manually gets no premium dialog, is navigated, then sees the
     * ad.
     */
    private fun showInterstitialAd(isAddNewCodeViaQR: Boolean) = with(preferencesManager) {
        if (settingsAuthenticationsDone >= 3) {
            PremiumContainerDialogFragment().show(
                requireActivity().supportFragmentManager,
                "PREMIUM_FRAGMENT_TAG"
            )
        }
        if (isAddNewCodeViaQR) {
            navigate(
                R.id.addViaQrFragment,
                true,
            )
        } else {
            navigate(
                R.id.addManuallyFragment,
                false,
                mapOf(
                    "SCREEN_MODE" to CodeScreenMode.ADD_NEW.toString()
                )
            )
        }
    }.also { adsManager.showInterstitial(requireActivity()) }

    override fun onPause() {
        // The pause event goes out before the base class pauses.
        authViewModel.obtainEvent(AuthenticatorEvents.OnPause)
        super.onPause()
    }

    override fun onResume() {
        // Any open search is collapsed and its filter cleared before the view model gets OnResume.
        searchBarHelper?.collapse {
            authViewModel.obtainEvent(AuthenticatorEvents.GetCodeQuery(""))
        }
        authViewModel.obtainEvent(AuthenticatorEvents.OnResume)
        super.onResume()
    }

    override fun onDestroyView() {
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * Key for the folder path; folder clicks write it into the child fragment's arguments and
         * setupCurrentPath reads it back.
         */
        const val FOLDER_PATH_KEY = "FOLDER_PATH_KEY"
    }
}
