/*
 * Shows the saved password list with search, a leaked-data summary and entry points to add, edit,
 * view details and restore from backup. The fragment turns search input, toolbar events and clicks
 * into events on the activity-scoped PasswordManagerViewModel. It draws that model's state and
 * action flows through ViewStatesCollector and ViewActionsCollector, which run inside
 * repeatOnStarted. A Drive restore goes through RestoreBackupHelper, which launches sign-in with
 * resultLauncher and reports restore start and stop back to the view model. The toolbar listener
 * is registered only between onResume and onPause.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentPasswordManagerBinding
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.helpers.SearchBarHelper
import com.miterio.authenticator.helpers.SearchBarState
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ItemsScrollListener
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsEvents
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails.PasswordDetailsViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.adapters.PasswordItemAdapter
import com.miterio.authenticator.presentation.ui.fragments.section.TextModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.DialogHelper
import com.miterio.authenticator.utils.RestoreBackupHelper
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject

class PasswordManagerFragment :
    ViewBindingBaseFragment<FragmentPasswordManagerBinding>() {

    /**
     * Activity-scoped, so the search predicate and create-password state here outlive this
     * fragment and are shared with any fragment in the activity that requests the same type.
     */
    internal val viewModel by activityViewModels<PasswordManagerViewModel> { viewModelFactory }
    /**
     * Activity-scoped, so the details event sent before navigating is still held when the details
     * screen reads this model.
     */
    private val detailsViewModel by activityViewModels<PasswordDetailsViewModel> { viewModelFactory }

    /**
     * Created in onViewCreated, so it stays null until the view exists; calls on it go through ?.
     * for that reason.
     */
    private var searchBarHelper: SearchBarHelper? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    @Inject
    lateinit var dialogHelper: DialogHelper

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentPasswordManagerBinding
        get() = FragmentPasswordManagerBinding::inflate

    /**
     * Kept as one field so the same instance can be added in onResume and removed in onPause; a
     * fresh object would not match on removal.
     */
    private val toolbarListener =
        object : ToolbarEventsManager.SendListener<ToolbarEvents> {
            override fun receiveUpdate(event: ToolbarEvents) {
                if (event is ToolbarEvents.OnRestoreBackupClicked) {
                    // A restore click starts the helper's flow, which may need sign-in through
                    // resultLauncher below.
                    restoreBackupHelper.launchRestoreFlow()
                } else if (event is ToolbarEvents.OnEditButtonClicked) {
                    navigate(R.id.action_passwordManagerFragment_to_passwordManagerEditFragment)
                }
            }
        }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        signInDriveManager.onResult(result, {
            // On sign-in success, sync is marked on and the cancel flag cleared before the restore
            // starts; the badge callback runs only if one is set.
            preferencesManager.settingsSynchronizationState = true
            preferencesManager.googleSyncIsCancel = false
            restoreBackupHelper.startRestore()
            signInDriveManager.beGoneBadge?.invoke()
        })
    }

    /**
     * Lazy because it needs both this fragment and resultLauncher; its callbacks map restore start
     * and stop to RestoreDB and CancelRestore.
     */
    internal val restoreBackupHelper: RestoreBackupHelper by lazy {
        RestoreBackupHelper(
            this,
            resultLauncher,
            signInDriveManager,
            startRestoreCallback = { viewModel.obtainEvent(PasswordManagerEvents.RestoreDB) },
            restoreProcessingStopCallback = { viewModel.obtainEvent(PasswordManagerEvents.CancelRestore) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, clearing any query left in the shared view model by an
        // earlier visit.
        viewModel.obtainEvent(PasswordManagerEvents.CleanSearchPredicate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            fpmanSearchBar.slCoordinator.beGone()
            fpmanCreatePassword.beGone()
            searchBarHelper = SearchBarHelper(fpmanSearchBar, preferencesManager)
        }

        // Tells the toolbar the edit button is off each time the view is built.
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonState(false))

        // Typed text and the Enter key both send the same SearchQuery event.
        searchBarHelper?.doOnSearchTextChanged(300L) {
            viewModel.obtainEvent(PasswordManagerEvents.SearchQuery(it))
        }
        searchBarHelper?.doOnKeyboardEnterClicked {
            viewModel.obtainEvent(PasswordManagerEvents.SearchQuery(it))
        }
        searchBarHelper?.doOnStateChangedListener {
            if (it == SearchBarState.COLLAPSED) {
                // Collapsing the bar resets the query so the full list returns.
                viewModel.obtainEvent(PasswordManagerEvents.ResetQueryParamIfNeeded)
            }
        }

        setupRecyclerView()
        setupActions()
        // Asks for the list each time the view is built; results arrive through the state
        // collector set up just above.
        viewModel.obtainEvent(PasswordManagerEvents.GetAllPassword)

        binding.fpmanAddPasswordButton.setOnClickListener {
            handleAddPassword()
        }

        binding.fpmanCreatePassword.setOnClickListener {
            handleAddPassword()
        }

        // Turns on CHANGING so size changes of this container's children are animated.
        val anim = binding.fpmanSuccessState.layoutTransition
        anim.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun handleAddPassword() {
        // Free users hit the premium dialog once the counter reaches 2: at 1 the add screen opens,
        // at 2 the dialog shows. Premium users always reach the add screen.
        if (preferencesManager.hasPremium.not() && preferencesManager.settingsPasswordsDone >= 2) {
            showPremiumFragment()
        } else {
            openAddPasswordScreen()
        }
    }

    private fun setupActions() {
        repeatOnStarted {
            viewModel.viewActions().collect(
                ViewActionsCollector(this@PasswordManagerFragment),
            )
        }
    }

    override fun onResume() {
        // Collapses the search bar before super.onResume, and its callback resets the query, so
        // returning to the screen shows an unfiltered list.
        searchBarHelper?.collapse {
            viewModel.obtainEvent(PasswordManagerEvents.ResetQueryParamIfNeeded)
        }
        super.onResume()
        ToolbarEventsManager.addListener(toolbarListener)
    }

    override fun onPause() {
        super.onPause()
        ToolbarEventsManager.removeListener(toolbarListener)
    }

    private fun setupRecyclerView() = binding.apply {
        fpmanRecyclerView.addOnScrollListener(ItemsScrollListener())
        // The adapter is built inside this block, so a new one is made, reading
        // isLeakedDataManagerActive again, each time collection restarts.
        repeatOnStarted {
            val adapter = PasswordItemAdapter(
                isShowLeakedStatus = preferencesManager.isLeakedDataManagerActive
            )
            // Navigates first, then sends the model to the activity-scoped details view model,
            // which keeps it for the new screen.
            adapter.openPasswordDetailsCallback = { passwordModel ->
                navigate(R.id.action_passwordManagerFragment_to_viewPasswordDetailsFragment)
                detailsViewModel.obtainEvent(
                    PasswordDetailsEvents.CreatePasswordDetailsList(
                        model = passwordModel
                    )
                )
            }
            fpmanRecyclerView.adapter = adapter
            // A null animator turns off change animations for list updates.
            fpmanRecyclerView.itemAnimator = null
            fpmanRecyclerView.layoutManager = LinearLayoutManager(fpmanRecyclerView.context)

            viewModel.viewStates().collect(
                ViewStatesCollector(
                    binding = this@apply,
                    fragment = this@PasswordManagerFragment,
                    adapter = adapter
                ),
            )
        }
    }

    /**
     * Updates the leaked-data header and may append a description row to the given list, which is
     * changed in place and returned. Only PasswordItemModel entries are counted, each at most once
     * if either leak flag is set: for three passwords, one with a leaked password and one with a
     * leaked account, the counter reads 2 and a TextModel is added at the end. With the monitor
     * inactive, the counter is cleared and nothing is added.
     */
    internal fun setupLeakedDataManagerItem(list: MutableList<Any>): MutableList<Any> {
        with(binding) {
            if (preferencesManager.isLeakedDataManagerActive) {
                list.filterIsInstance<PasswordItemModel>().let { passwords ->
                    val leakedPasswordsCount = passwords.count {
                        it.isLeakedPassword || it.isLeakedAccount
                    }
                    fpmanLeakedManagerSubtitle.text = getString(R.string.SecurityRisksDetected)
                    fpmanLeakedManagerCounter.text = leakedPasswordsCount.toString()
                    if (leakedPasswordsCount > 0) {
                        list.add(
                            index = list.size,
                            TextModel(getString(R.string.LeakedDataDescription))
                        )
                    }
                }
            } else {
                fpmanLeakedManagerSubtitle.text = getString(R.string.SecurityMonitorNotActivated)
                fpmanLeakedManagerCounter.text = ""
            }
            // The click listener is set again on every call, whether or not the monitor is active.
            fpmanLeakedDataManager.setOnClickListener {
                navigate(R.id.action_passwordManagerFragment_to_leakedPasswordsFragment)
            }
            return list
        }
    }

    private fun showPremiumFragment() {
        val premiumFragment = PremiumContainerDialogFragment()
        premiumFragment.show(requireActivity().supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
    }

    private fun openAddPasswordScreen() {
        // Create-password state is reset before navigating so the add screen does not show data
        // from an earlier entry.
        viewModel.obtainEvent(PasswordManagerEvents.ResetCreatePasswordStates)
        navigate(R.id.action_passwordManagerFragment_to_addPasswordFragment)
    }
}
