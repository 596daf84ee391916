/*
 * Builds the screen for entering a new saved-password entry: name, link, service, account,
 * password and notes. Three activity-scoped view models work together here: the password manager
 * one restores and saves draft field text and takes the final add request, the authenticator one
 * checks the typed link against known services, and the generator one pushes generated passwords.
 * The toolbar's add button is controlled through ToolbarEventsManager, enabled when the four
 * required fields are filled and handled through a click event that bundles the inputs. Listeners
 * registered in onViewCreated are removed in onDestroyView, where the draft text is also saved.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.addpassword

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.quadania.keyboardevents.KeyboardVisibilityEvent
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.hideKeyboardOnNoFocus
import com.miterio.authenticator.core.extensions.inputsIsNotEmpty
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentAddPasswordBinding
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyBottomSheetDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerActions
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerEvents
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorActions
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorBottomSheetFragment
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator.PasswordGeneratorViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject

/**
 * The toolbar listener and the keyboard callback both read binding, so they are registered in
 * onViewCreated and removed in onDestroyView, keeping them inside the span where the view exists.
 */
class AddPasswordFragment : ViewBindingBaseFragment<FragmentAddPasswordBinding>() {

    /* ======================================================================================================= //
    // ============================================= INITS =================================================== //
    // ======================================================================================================= */

    private val viewModel: PasswordManagerViewModel by activityViewModels { getViewModelFactory() }
    private val authViewModel: AuthenticatorViewModel by activityViewModels { getViewModelFactory() }
    private val generatorViewModel: PasswordGeneratorViewModel by activityViewModels { getViewModelFactory() }
    /**
     * Holds the service name from the latest ServiceCheckingResult. Every keystroke in the link
     * field resets it to empty so an old match is not reused; on submit, an empty value or "Not
     * found" falls back to the raw link text.
     */
    var linkString = ""

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    /* ======================================================================================================= //
    // ============================================= INIT SETTINGS =========================================== //
    // ======================================================================================================= */

    override val bindingInflater: (
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) -> FragmentAddPasswordBinding get() {
        return FragmentAddPasswordBinding::inflate
    }

    /**
     * Sets the soft input mode on the hosting activity's window: ADJUST_RESIZE shrinks the layout
     * above the keyboard and STATE_VISIBLE asks for the keyboard to be shown on entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    /* ======================================================================================================= //
    // ============================================= LIFECYCLE =============================================== //
    // ======================================================================================================= */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors start before the fields are filled, so replies to the requests sent
        // below are not missed once the lifecycle reaches STARTED.
        setupActions()
        setupGeneratorActions()

        with(binding) {

            // Add Callback on window layout changing
            KeyboardVisibilityEvent.addKeyboardEventCallback(keyboardEventCallback)
            // Subscribe to ToolbarEventsManager
            ToolbarEventsManager.addListener(listener)

            // The add button starts inactive; the inputsIsNotEmpty callback below updates it as
            // the required fields change.
            setupToolbarState(false)

            // Asks for the saved draft; the reply arrives as OnGetAllStrings in setupActions and
            // fills name, link, service and account.
            viewModel.obtainEvent(PasswordManagerEvents.GetAllStrings)

            // ==================== PASSWORD ====================

            fpgbsButtonEndPassword.setOnClickListener {
                showPasswordGeneratorDialog()
            }

            fpgbsButtonShowPassword.setOnClickListener {
                // The toggle compares the exact inputType value, so any type other than the
                // hidden-password combination is switched back to hidden. Starting from CLASS_TEXT
                // or VARIATION_PASSWORD, the first tap shows the text with the eye_off icon and
                // the second tap hides it again with the eye icon.
                if (fapPasswordString.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                    fapPasswordString.inputType =
                        (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    fpgbsButtonShowPassword.setImageResource(R.drawable.ic_eye_off)
                } else {
                    fapPasswordString.inputType =
                        (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    fpgbsButtonShowPassword.setImageResource(R.drawable.ic_eye)
                }
            }

            fapGenerateSecurePassword.setOnClickListener {
                showPasswordGeneratorDialog()
            }

            // Only acts while the keyboard is already open; when the keyboard opens or closes
            // later, keyboardEventCallback updates the hint instead.
            fapPasswordString.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (KeyboardVisibilityEvent.keyboardIsOpened)
                        setupGenerateSecurePasswordMessageState(
                            hasFocus,
                            KeyboardVisibilityEvent.keyboardHeight
                        )
                }

            // Prefills the password with whatever generatedPassword the shared view model
            // currently holds.
            fapPasswordString.setText(viewModel.generatedPassword)

            // ==================== SERVICE ====================

            fapServiceString.setOnClickListener {
                // The service field is not typed into directly; tapping it opens the manual-add
                // bottom sheet.
                AddManuallyBottomSheetDialogFragment().show(
                    parentFragmentManager,
                    "Tag"
                )
            }

            fapLinkStringLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    linkString = ""
                    // Only text longer than three characters triggers a lookup. For example, "abc"
                    // just clears linkString, while "abcd" sends CheckIsServiceAvailable("abcd"),
                    // whose answer is handled in setupLinkString.
                    if (s?.length!! > 3) authViewModel.obtainEvent(
                        AuthenticatorEvents.CheckIsServiceAvailable(
                            s.toString()
                        )
                    )
                }
            })

            // Starts collecting the service-check results requested by the watcher above.
            setupLinkString()

            // Notes are left out, so they are optional; this is the same set of four fields that
            // isAddButtonActive checks when the button is clicked.
            listOf(
                fapLinkStringLayout,
                fapNameStringLayout,
                fapAccountStringLayout,
                fapPasswordStringLayout
            ).inputsIsNotEmpty { isNotEmpty: Boolean ->
                setupToolbarState(isNotEmpty)
            }

            // Unlike the required-field list, this one includes notes, so every text field hides
            // the keyboard when it loses focus.
            listOf(
                fapNameString,
                fapLinkString,
                fapAccountString,
                fapPasswordString,
                fapNotesString
            ).hideKeyboardOnNoFocus(root)
        }
    }

    /* ======================================================================================================= //
    // ============================================= ACTIONS ================================================= //
    // ======================================================================================================= */

    private fun isAddButtonActive(): Boolean = !(
            binding.fapLinkStringLayout.editText?.text.isNullOrEmpty() ||
                    binding.fapNameStringLayout.editText?.text.isNullOrEmpty() ||
                    binding.fapAccountStringLayout.editText?.text.isNullOrEmpty() ||
                    binding.fapPasswordStringLayout.editText?.text.isNullOrEmpty())

    private fun setupActions() {
        repeatOnStarted {
            viewModel.viewActions().collect { action ->
                when (action) {
                    is PasswordManagerActions.OnGetAllStrings -> {
                        with(binding) {
                            // The indices match the order used by SaveAllStrings in onDestroyView.
                            // getOrNull passes null for a missing entry instead of throwing, so a
                            // shorter list leaves the remaining fields blank.
                            fapNameString.setText(action.allStrings.getOrNull(0))
                            fapLinkString.setText(action.allStrings.getOrNull(1))
                            fapServiceString.setText(action.allStrings.getOrNull(2))
                            fapAccountString.setText(action.allStrings.getOrNull(3))
                        }
                    }

                    is PasswordManagerActions.OnAddPasswordResult -> {
                        // The counter only increases while it is at most 1, so it stops at 2: 0
                        // becomes 1, 1 becomes 2, and 2 stays 2.
                        if (preferencesManager.settingsPasswordsDone <= 1)
                            preferencesManager.settingsPasswordsDone++
                        navigateUp()
                        // The review prompt runs after navigating up. The sync dialog is shown
                        // only if a callback has been set, since invoke is called through a safe
                        // call on a nullable function.
                        reviewAppManager.showRatingDialogIfNeeded()
                        signInDriveManager.showGoogleSyncDialog?.invoke()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupGeneratorActions() {
        repeatOnStarted {
            generatorViewModel.viewActions().collect { action ->
                when (action) {
                    is PasswordGeneratorActions.SendGeneratedPassword -> {
                        // A generated password from the shared generator view model overwrites the
                        // field, which has the same effect as the bottom sheet's passwordCallback.
                        binding.fapPasswordString.setText(action.password)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupLinkString() {
        repeatOnStarted {
            authViewModel.viewActions().collect { action ->
                when (action) {
                    is AuthenticatorActions.ServiceCheckingResult -> {
                        linkString = action.service
                        // The label prefix depends on isAutoVerify. For a service named "Example",
                        // an auto-verified result shows the auto_service text followed by " •
                        // Example", and any other result shows the manually_service text with the
                        // same suffix.
                        if (action.isAutoVerify) {
                            binding.fapServiceString.setText(
                                getString(R.string.auto_service) + " • " + linkString
                            )
                        } else {
                            binding.fapServiceString.setText(
                                getString(R.string.manually_service) + " • " + linkString
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /* ======================================================================================================= //
    // ========================================= PRIVATE EXTENSIONS ========================================== //
    // ======================================================================================================= */

    private fun setupGenerateSecurePasswordMessageState(
        hasFocus: Boolean,
        keyboardHeight: Int
    ) = binding.apply {
        with(fapGenerateSecurePassword) {
            // Visibility follows focus. The fade-in animation plays only when the hint becomes
            // visible; hiding it is immediate.
            beVisibleIf(hasFocus)
            if (hasFocus) {
                startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        com.miterio.authenticator.core.R.anim.fade_in_long
                    )
                )
            }
        }
    }

    // Show Password Generator
    private fun showPasswordGeneratorDialog() {
        // The keyboard is hidden first so the bottom sheet is not covered. The sheet is shown with
        // childFragmentManager so it belongs to this fragment.
        context?.hideKeyboard(requireView())
        val passwordGeneratorBottomSheetFragment = PasswordGeneratorBottomSheetFragment()
        // The callback writes the chosen password straight into the field, bypassing the generator
        // view model path.
        passwordGeneratorBottomSheetFragment.passwordCallback = { password ->
            binding.fapPasswordString.setText(password)
        }
        passwordGeneratorBottomSheetFragment.show(
            childFragmentManager,
            "PasswordGeneratorBottomSheetFragment"
        )
    }

    /* ======================================================================================================= //
    // ======================================== onDESTROY AND SAVER ========================================== //
    // ======================================================================================================= */

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than onDestroyView, so the authenticator view model is
        // told only when the fragment itself goes away.
        authViewModel.obtainEvent(AuthenticatorEvents.AddPasswordScreenClosed)
    }

    override fun onDestroyView() = with(binding) {
        // The draft is saved in the same order that OnGetAllStrings reads it: name, link, service,
        // account. Password and notes are not part of the draft.
        viewModel.obtainEvent(
            PasswordManagerEvents.SaveAllStrings(
                listOf(
                    fapNameString.text.toString(),
                    fapLinkString.text.toString(),
                    fapServiceString.text.toString(),
                    fapAccountString.text.toString()
                )
            )
        )
        // After the base cleanup, both listener registrations from onViewCreated are removed, so
        // later toolbar or keyboard events no longer reach this fragment.
        super.onDestroyView()
        // UnSubscribe from ToolbarEventsManager
        ToolbarEventsManager.removeListener(listener)
        // Remove callback
        KeyboardVisibilityEvent.removeKeyboardEventCallback(keyboardEventCallback)
    }


    /* ======================================================================================================= //
    // ========================================= TOOLBAR STATE AND LISTENER ================================== //
    // ======================================================================================================= */

    private val keyboardEventCallback: (isOpened: Boolean, heightDifference: Int) -> Unit =
        { isOpened: Boolean, heightDifference: Int ->
            if (binding.fapPasswordString.isFocused) setupGenerateSecurePasswordMessageState(
                isOpened,
                heightDifference
            )
        }

    /**
     * The fragment does not touch the toolbar directly; the button state travels as an event
     * through ToolbarEventsManager.
     */
    private fun setupToolbarState(status: Boolean) {
        ToolbarEventsManager.sendEvent(ToolbarEvents.OnAddPasswordButtonState(status))
    }


    private val listener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnAddPasswordButtonClicked -> {
                    // The fields are checked again on each click, so a click is ignored if any
                    // required field is empty, whatever state the toolbar currently shows.
                    if (!isAddButtonActive()) return
                    // The button is marked inactive and the progress bar is shown while the add
                    // request runs; the OnAddPasswordResult handler then navigates away.
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnAddPasswordButtonState(false))
                    with(binding) {
                        fapProgressBar.beVisible()
                        val name: String = fapNameString.text.toString()
                        val link: String = fapLinkString.text.toString()
                        // The detected service name wins over the typed link. For example, link
                        // "example.com" with linkString "Example" stores "Example", while an empty
                        // linkString or "Not found" stores "example.com".
                        val serviceName = if (linkString != "" && linkString != "Not found") linkString
                        else fapLinkString.text.toString()
                        val account: String = fapAccountString.text.toString()
                        val password: String = fapPasswordString.text.toString()
                        val notes: String = fapNotesString.text.toString()

                        // All six values travel in one Bundle under fixed string keys, and the
                        // view model replies with OnAddPasswordResult, which setupActions handles.
                        viewModel.obtainEvent(
                            PasswordManagerEvents.AddPassword(
                                bundleOf(
                                    "NAME_BUNDLE_KEY" to name,
                                    "ACCOUNT_BUNDLE_KEY" to account,
                                    "LINK_BUNDLE_KEY" to link,
                                    "SERVICE_BUNDLE_KEY" to serviceName,
                                    "PASSWORD_BUNDLE_KEY" to password,
                                    "NOTES_BUNDLE_KEY" to notes
                                )
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
