/*
 * Screen for adding or editing an authenticator entry by hand, with link, account, secret key,
 * optional backup codes and a service issuer with its icon. onViewCreated prefills fields from the
 * activity-scoped AuthenticatorViewModel, keeps the toolbar button enabled only while link,
 * account and key are filled, and registers a toolbar listener whose button click runs saveCode.
 * saveCode sends an AddCode event with the fields in a bundle. Results come back through
 * viewActions, collected in setupActions: service recognition updates the label and icon, and an
 * add result either shows an error or leaves the screen. The toolbar listener must be removed
 * before the view goes away, which onDestroyView and the success path both do.
 */
package com.miterio.authenticator.presentation.ui.fragments.addmanually

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.extensions.hideKeyboard
import com.miterio.authenticator.core.extensions.inputsIsNotEmpty
import com.miterio.authenticator.core.extensions.loadImageWithUrl
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentAddManuallyBinding
import com.miterio.authenticator.databinding.PopupMenuServiceIconBinding
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.textChanges
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddManuallyFragment : ViewBindingBaseFragment<FragmentAddManuallyBinding>() {

    companion object {
        /**
         * Argument key for the screen mode; the value "ADD_NEW" selects add mode, and any other
         * value or a missing argument selects edit mode.
         */
        const val SCREEN_MODE = "SCREEN_MODE"
        /**
         * Padding in dp put around a local icon at once, and around a network icon only after it
         * loads.
         */
        const val SERVICE_ICON_PADDING = 7f
    }

    /**
     * Scoped to the activity, so the editing code, serviceString and chosen icon live outside this
     * fragment's view; onDestroy tells it the screen closed.
     */
    private val viewModel by activityViewModels<AuthenticatorViewModel> { viewModelFactory }
    /**
     * Only the first setupToolbarState call in onViewCreated reads this, so the button starts
     * disabled unless it is set beforehand.
     */
    var isToolbarButtonEnabled = false
    @Inject
    lateinit var reviewAppManager: ReviewAppManager
    @Inject
    lateinit var signInDriveManager: SignInDriveManager
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Reacts only to OnTextButtonClicked and ignores every other toolbar event; while registered,
     * each click on the toolbar text button starts a save.
     */
    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            if (event is ToolbarEvents.OnTextButtonClicked) {
                saveCode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the initial button state (and the edit title in edit mode) before any watcher
        // fires.
        setupToolbarState(isToolbarButtonEnabled, arguments?.getString(SCREEN_MODE))
        // Fills the fields only when an arguments bundle exists and the view model has a code
        // being edited; the returned bundle is ignored.
        prefillFieldsIfNeeded(arguments)
        binding.apply {
            // The callback's flag, true only when all three layouts have text, decides whether the
            // toolbar button is enabled.
            listOf(
                    fmLinkStringLayout,
                    fmAccountStringLayout,
                    fmKeyStringLayout
            ).inputsIsNotEmpty { hasAllInputsNotEmpty ->
                setupToolbarState(hasAllInputsNotEmpty, arguments?.getString(SCREEN_MODE))
            }

            // Backup codes are optional, so this watcher checks only the other three fields and
            // never its own text.
            fmBackupCodesStringLayout.editText?.let { inputBackupCodes ->
                inputBackupCodes.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // An edit to the backup codes enables the toolbar button only while the
                        // link, account and key fields are all non-empty.
                        setupToolbarState(
                            !fmLinkString.text.isNullOrEmpty() &&
                                !fmAccountString.text.isNullOrEmpty() &&
                                !fmKeyString.text.isNullOrEmpty(),
                            arguments?.getString(SCREEN_MODE)
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }

        }

        ToolbarEventsManager.addListener(listener)
        setupLinkEditText()

        binding.famServiceContainer.setOnClickListener {
            // Opens the service selection sheet; its choice reaches this screen through the shared
            // view model.
            AddManuallyBottomSheetDialogFragment().show(parentFragmentManager, "Tag")
        }

        // The icon action image and its click stay in step: the remove image means a popup is
        // shown, the add image means the icon chooser opens.
        setupIconActionImage()
        binding.famAddServiceIconImageView.setOnClickListener {
            handleIconActionButtonClick()
        }

        setupServiceType()
        setupServiceIcon()
        setupActions()
    }

    /**
     * Shows the progress bar and hands the fields to the view model; only an error result hides
     * the bar again, while success navigates away.
     */
    private fun saveCode() = lifecycleScope.launch {
        binding.fmProgressBar.beVisible()

        val link = binding.fmLinkString.text.toString()
        val secret = binding.fmKeyString.text.toString()
        val account = binding.fmAccountString.text.toString()
        val backupCodes = binding.fmBackupCodesString.text?.toString().orEmpty()
        // The issuer comes from the view model, not from the service text view, so it is whatever
        // the view model last recognized or was given.
        val issuer = viewModel.serviceString

        // These key strings are the contract with the view model's AddCode handling and must match
        // what it reads.
        viewModel.obtainEvent(
            AuthenticatorEvents.AddCode(
                bundleOf(
                    "ACCOUNT_BUNDLE_KEY" to account,
                    "SECRET_BUNDLE_KEY" to secret,
                    "LINK_BUNDLE_KEY" to link,
                    "BACKUP_CODES_KEY" to backupCodes,
                    "BACKUP_ISSUER_KEY" to issuer,
                )
            )
        )
    }

    private fun setupServiceType() {
        // A manual service shows the manual subtitle; anything else shows the automatic one.
        if (viewModel.isManualService()) {
            binding.famServiceSubtitleTextView.setText(R.string.manually_service)
        } else {
            binding.famServiceSubtitleTextView.setText(R.string.auto_service)
        }
    }

    private fun handleIconActionButtonClick() {
        if (viewModel.isManuallyChosenIcon()) {
            showPopupMenu()
        } else {
            openLocalIconChooser()
        }
    }

    private fun openLocalIconChooser() {
        // Passes the current icon under SELECTED_ICON_NAME, either a local icon's name or a
        // network icon's URL; with no icon the chooser gets an empty map.
        val bundle = when (val icon = viewModel.getEditScreenServiceIcon()) {
            is ServiceIcon.LocalIcon -> {
                mapOf("SELECTED_ICON_NAME" to icon.name)
            }
            is ServiceIcon.NetworkIcon -> {
                mapOf("SELECTED_ICON_NAME" to icon.url)
            }
            else -> {
                emptyMap()
            }
        }
        navigate(
            R.id.selectIconFragment,
            params = bundle,
            safeNavFragmentId = R.id.addManuallyFragment
        )
    }

    private fun showPopupMenu() {
        // Declared before the click listeners so they can dismiss it, and assigned afterwards; the
        // listeners can only run once the popup is shown, when it is no longer null.
        var popupWindow: PopupWindow? = null

        val inflater = LayoutInflater.from(binding.root.context)
        val popupBinding = PopupMenuServiceIconBinding.inflate(inflater)
        popupBinding.pmsiChangeIconContainer.setOnClickListener {
            popupWindow?.dismiss()
            openLocalIconChooser()
        }
        popupBinding.pmsiRemoveIconContainer.setOnClickListener {
            popupWindow?.dismiss()
            viewModel.obtainEvent(AuthenticatorEvents.UserRemovedLocalIcon)
        }
        popupBinding.pmsiCancelContainer.setOnClickListener {
            popupWindow?.dismiss()
        }

        // The true flag makes the window focusable, so a touch outside it dismisses it together
        // with isOutsideTouchable.
        popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            elevation = 10f
        }
        // Anchored directly under the icon action image with no offset.
        popupWindow.showAsDropDown(binding.famAddServiceIconImageView, 0, 0)
    }

    fun setupIconActionImage() {
        val res = if (viewModel.isManuallyChosenIcon()) {
            R.drawable.ic_service_remove_icon
        } else {
            R.drawable.ic_service_add_icon
        }
        binding.famAddServiceIconImageView.setImageResource(res)
    }

    private fun setupLinkEditText() {
        binding.fmLinkStringLayout.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.fmLinkStringLayout.editText?.let {
                    if (hasFocus) {
                        it.text.let { text ->
                            if (text.isNullOrEmpty()) {
                                it.setText("https://")
                            }
                        }
                    }
                }
            }
        // debounce(300) sends only the text left after a 300 ms pause, and the focus check skips
        // changes made while the field is not focused.
        binding.fmLinkStringLayout.editText?.textChanges()
            ?.debounce(300)
            ?.onEach { text ->
                if (text != null && binding.fmLinkStringLayout.editText?.hasFocus() == true) {
                    sendCheckServiceEventIfNeeded(text)
                }
            }?.launchIn(lifecycleScope)
    }

    fun sendCheckServiceEventIfNeeded(text: CharSequence) {
        // A bare "https://" prefix is not worth checking
        if (text.startsWith("https://") && text.length > 8 || !text.startsWith("https://") && text.isNotEmpty()) {
            // Every text that passes the check is logged at error level under the
            // ServiceRecognition tag.
            Log.e("ServiceRecognition", "Typed text: $text")
            viewModel.obtainEvent(AuthenticatorEvents.CheckIsServiceAvailable(text.toString()))
        }
    }

    private fun prefillFieldsIfNeeded(arguments: Bundle?): Bundle? {
        arguments?.let {
            viewModel.getEditingCode()?.let { codeEntity ->
                binding.fmAccountString.setText(codeEntity.account)
                binding.fmKeyString.setText(codeEntity.secret)
                binding.fmLinkString.setText(codeEntity.link)
                binding.fmBackupCodesString.setText(codeEntity.backupCodes)
                binding.famServiceValueTextView.setText(codeEntity.issuer)
            }
            // Returns the same bundle whether or not an editing code existed; a missing bundle
            // returns null.
            return arguments
        }
        return null
    }

    fun setupToolbarState(isButtonEnable: Boolean, screenMode: String?) {
        // Add mode labels the button with the add text; every other mode also retitles the toolbar
        // for editing and labels the button save.
        if (screenMode == "ADD_NEW") {
            val btnText = getString(R.string.add_string)
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.OnTextButtonState(btnText, isButtonEnable)
            )
        } else {
            val title = resources.getString(R.string.edit_code)
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.OnTitleChange(title)
            )
            val btnText = getString(R.string.save)
            ToolbarEventsManager.sendEvent(
                ToolbarEvents.OnTextButtonState(btnText, isButtonEnable)
            )
        }
    }

    private fun setupActions() {
        repeatOnStarted {
            // Handles three action types; every other action is ignored.
            viewModel.viewActions().collect { action ->
                when (action) {
                    is AuthenticatorActions.ServiceCheckingResult -> {
                        binding.famServiceValueTextView.setText(
                            action.service
                        )
                        if (action.isAutoVerify) {
                            binding.famServiceSubtitleTextView.setText(R.string.auto_service)
                        } else {
                            binding.famServiceSubtitleTextView.setText(R.string.manually_service)
                        }
                        // A recognition result enables the button whatever the field contents are,
                        // until a watcher computes a new state.
                        setupToolbarState(true, arguments?.getString(SCREEN_MODE))
                        setupServiceIcon()
                    }

                    is AuthenticatorActions.AddCodeResultAction -> {
                        // A non-empty error string means the add failed; null or empty means
                        // success.
                        if (action.error.isNullOrEmpty().not()) {
                            context?.showCustomAlertDialog(
                                title = resources.getString(R.string.error_alert_dialog_title),
                                message = action.error ?: "",
                                positiveButtonText = resources.getString(R.string.alert_dialog_button_ok),
                                positiveButtonAction = {}
                            )
                            binding.fmProgressBar.beGone()
                        } else {
                            preferencesManager.apply {
                                // Counts successful saves up to a cap: 0→1, 1→2, 2→3, and from 3
                                // it stays at 3.
                                if (settingsAuthenticationsDone <= 2) {
                                    settingsAuthenticationsDone += 1
                                }
                            }
                            // Removed before leaving so a further toolbar click cannot start a
                            // second save of the same entry.
                            ToolbarEventsManager.removeListener(listener)
                            context?.hideKeyboard(view)

                            // Suspends this collecting coroutine for 100 ms after hiding the
                            // keyboard and before navigating up.
                            delay(100)
                            navigateUp()

                            reviewAppManager.showRatingDialogIfNeeded()
                            // The sync dialog callback is nullable, so nothing happens when it has
                            // not been set.
                            signInDriveManager.showGoogleSyncDialog?.invoke()
                        }
                    }

                    is AuthenticatorActions.ReloadIconAndVerifyCurrentLink -> {
                        // Refreshes icon and action image, enables the button and reruns the
                        // service check on the current link text, even when the field is not
                        // focused.
                        setupServiceIcon()
                        setupIconActionImage()
                        setupToolbarState(true, arguments?.getString(SCREEN_MODE))
                        // A field with no editText gives an empty string, which
                        // sendCheckServiceEventIfNeeded skips.
                        val typedText = binding.fmLinkStringLayout.editText?.text ?: ""
                        sendCheckServiceEventIfNeeded(typedText)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun setupServiceIcon(): ImageView {
        binding.famServiceIconImageView.apply {
            // Padding is cleared first so the fallback image shows with none; only local and
            // loaded network icons get it back.
            setPadding(0, 0, 0, 0)

            when (val icon = viewModel.getEditScreenServiceIcon()) {
                is ServiceIcon.LocalIcon -> {
                    setImageDrawable(icon.drawable)
                    val padding = context.dpsToIntPixels(dps = SERVICE_ICON_PADDING)
                    setPadding(padding, padding, padding, padding)
                }

                is ServiceIcon.NetworkIcon -> {
                    loadImageWithUrl(
                        url = icon.url,
                        placeholderResId = R.drawable.ic_service_fallback,
                        successCallback = {
                            val padding = context.dpsToIntPixels(dps = SERVICE_ICON_PADDING)
                            setPadding(padding, padding, padding, padding)
                        }, errorCallback = { throwable ->
                            post {
                                setImageResource(R.drawable.ic_service_fallback)
                            }
                        }
                    )
                }

                else -> {
                    setImageResource(R.drawable.ic_service_fallback)
                }
            }
        }
        return binding.famServiceIconImageView
    }

    override fun onDestroyView() {
        // Removes the listener while the binding still exists, so later toolbar clicks cannot
        // reach saveCode.
        ToolbarEventsManager.removeListener(listener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so the close event fires once per fragment
        // instance and not when only its view is torn down.
        viewModel.obtainEvent(AuthenticatorEvents.EditCodeScreenClosed)
    }

    /**
     * Supplies the inflater the base fragment uses to create the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddManuallyBinding
        get() = FragmentAddManuallyBinding::inflate
}
