/*
 * Shows one saved password entry and lets the user edit and save it. Loaded details arrive as
 * PasswordDetailsViewModel states. They fill the text fields, are passed on to the leak report
 * view model, and set the password leak warning. Editing is driven by ToolbarEventsManager events:
 * EditMode unlocks the fields, and the text button builds a PasswordEntity from the field contents
 * and sends it to PasswordManagerViewModel, whose update result may start a leak check and then
 * navigates back. A link longer than three characters asks AuthenticatorViewModel to check the
 * service, and the answer fills linkString and the service field, which the save then uses.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.passworddetails

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels

import com.google.android.material.textfield.TextInputEditText
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beGoneSmooth
import com.miterio.authenticator.core.extensions.beVisibleIfSmooth
import com.miterio.authenticator.core.extensions.copyPasswordToClipboard
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.databinding.FragmentViewPasswordDetailsBinding
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnCreated
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.presentation.models.PasswordItemModel
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.addmanually.AddManuallyBottomSheetDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportActions
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportEvents
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport.LeakReportViewModel
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsEvents
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.viewmodel.LeakedPasswordsViewModel
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerActions
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerEvents
import com.miterio.authenticator.presentation.ui.fragments.passwordmanager.PasswordManagerViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.LeakedDataManager

import javax.inject.Inject

class ViewPasswordDetailsFragment :
    ViewBindingBaseFragment<FragmentViewPasswordDetailsBinding>() {

    @Inject
    lateinit var leakedDataManager: LeakedDataManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Last item shown by setupTextViewsFields. While it is null, pressing the toolbar text button
     * sends no update, and the save keeps this item's id, icon and isLeakedAccount.
     */
    private var passwordItem: PasswordItemModel? = null
    /**
     * Either empty or the single most recently loaded item, because setupState replaces it with a
     * one-element list on every Success.
     */
    var passwordDetails: List<PasswordItemModel> = listOf()

    /**
     * All five view models are scoped to the activity, so their events, states and actions are
     * shared with any other fragment in the same activity that uses them.
     */
    private val leakedViewModel: LeakedPasswordsViewModel by activityViewModels { viewModelFactory }
    private val viewModel: PasswordManagerViewModel by activityViewModels { viewModelFactory }
    private val authViewModel: AuthenticatorViewModel by activityViewModels { viewModelFactory }
    private val detailsViewModel: PasswordDetailsViewModel by activityViewModels { viewModelFactory }
    private val reportViewModel: LeakReportViewModel by activityViewModels { viewModelFactory }

    /**
     * Set when the toolbar enters edit mode and never reset here. It gates the service bottom
     * sheet and the toolbar events that onResume sends again.
     */
    private var editMode = false
    /**
     * Service name from the latest ServiceCheckingResult, or empty until one arrives. The save
     * uses it as the service unless it is empty or "Not found".
     */
    var linkString = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarEventsManager.addListener(toolbarListener)
        // Starts in read-only mode: every editable field is non-focusable and has input type
        // TYPE_NULL until the toolbar sends EditMode.
        changeMode(false)
        setupActionsWithPasswordField()
        setupState()
        // Before any Success state arrives passwordDetails is empty, so this hides both leak
        // warnings and the full-report button.
        setupSecurityRecommendations(
            isLeakedPassword = if (passwordDetails.isNotEmpty()) passwordDetails[0].isLeakedPassword else false
        )
        setupLeakReportAction()

        binding.fvpdGetFullLeakReport.setOnClickListener {
            navigate(R.id.action_viewPasswordDetailsFragment_to_leakReportFragment)

        }

        // The service field never takes touch focus, and changeMode leaves it out, so its text
        // changes only through the bottom sheet or a service check result.
        binding.fvpdServiceString.setFocusableInTouchMode(false)

        binding.fvpdServiceString.setOnClickListener {
            if (editMode) {
                val bottomSheet = AddManuallyBottomSheetDialogFragment()
                bottomSheet.show(parentFragmentManager, "Tag")
            }
        }

        binding.fvpdLinkStringLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every change, including setText from setupTextViewsFields. For example,
            // "abcd" (length 4) sends a service check, but "abc" does not.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 3) {
                    authViewModel.obtainEvent(
                        AuthenticatorEvents.CheckIsServiceAvailable(
                            s.toString()
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })

        setupActions()
        setupLinkString()
    }

    private fun setupLinkString() {
        repeatOnStarted {
            authViewModel.viewActions().collect {
                when (it) {
                    is AuthenticatorActions.ServiceCheckingResult -> {
                        // The field shows a prefix string, " • " and the service. For example, a
                        // non-auto-verified "mail" result shows the manually_service text followed
                        // by " • mail".
                        linkString = it.service
                        if (it.isAutoVerify) {
                            binding.fvpdServiceString.setText(
                                getString(
                                    R.string.auto_service
                                ) + " • " + linkString
                            )
                        } else {
                            binding.fvpdServiceString.setText(
                                getString(
                                    R.string.manually_service
                                ) + " • " + linkString
                            )
                        }
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView, so toolbar events reach this
     * fragment only while its view exists.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.EditMode -> {
                    // Entering edit mode shows the toolbar's edit state, unlocks the fields and
                    // disables Save, which stays disabled until a field watcher sees a difference
                    // from the loaded item.
                    ToolbarEventsManager.sendEvent(ToolbarEvents.SetEditMode(visibility = true))
                    changeMode(true)
                    editMode = true
                    setupToolbarState(false)

                }

                is ToolbarEvents.OnTextButtonClicked -> {
                    val name = binding.fvpdNameString.text.toString()
                    val link = binding.fvpdLinkString.text.toString()
                    // A service check answer wins over the typed link. For example, linkString
                    // "Not found" or "" makes the service equal the raw link text.
                    val service = if (linkString != "" && linkString != "Not found") linkString
                    else binding.fvpdLinkString.text.toString()
                    val account = binding.fvpdAccountString.text.toString()
                    val password = binding.fvpdPasswordString.text.toString()
                    val notes = binding.fvpdNotesString.text.toString()


                    // Name, link, account, password and notes are all taken from the current field
                    // text. Only id, icon and isLeakedAccount are kept from the loaded item.
                    passwordItem?.let {
                        viewModel.obtainEvent(
                            PasswordManagerEvents.UpdatePasswordItem(
                                passwordItem = PasswordEntity(
                                    id = it.id,
                                    icon = it.icon,
                                    name = name,
                                    link = link,
                                    service = service,
                                    account = account,
                                    password = password,
                                    notes = notes,
                                    isLeakedAccount = it.isLeakedAccount
                                )
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the Save label together with its enabled flag as a single event, so every call also
     * resets the toolbar button title.
     */
    private fun setupToolbarState(isEnable: Boolean) {
        ToolbarEventsManager.sendEvent(
            ToolbarEvents.OnTextButtonState(
                title = getString(R.string.save),
                isEnabled = isEnable
            )
        )
    }

    private fun setupState() {
        repeatOnCreated {
            detailsViewModel.viewStates().collect {
                when (it) {
                    is PasswordDetailsStates.Success -> {
                        setupTextViewsFields(it.passwordDetails)
                        passwordDetails = listOf(it.passwordDetails)
                        reportViewModel.obtainEvent(LeakReportEvents.SetupLeakReportPage(it.passwordDetails))
                        // Called without isLeakedAccount, so each new Success turns the account
                        // warning and full-report button off until OpenFullLeakReport arrives
                        // again.
                        setupSecurityRecommendations(isLeakedPassword = it.passwordDetails.isLeakedPassword)
                        Log.d("LeakReportFragment", "passwordDetails: ${passwordDetails.size}")
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupLeakReportAction() {
        repeatOnCreated {
            reportViewModel.viewActions().collect {
                when (it) {

                    is LeakReportActions.OpenFullLeakReport -> {
                        binding.fvpdAccountLeakedInfoProgressBar.beGoneSmooth()
                        setupSecurityRecommendations(
                            isLeakedAccount = it.isOpenable,
                            isLeakedPassword = passwordDetails[0].isLeakedPassword
                        )
                        Log.d("OpenLeakReport", "true, ${passwordDetails[0].isLeakedPassword}")

                    }

                    else -> {}

                }
            }
        }
    }

    /**
     * Texts are set before changeStateButtonSave attaches its watchers, so filling the fields here
     * does not change the Save state.
     */
    private fun setupTextViewsFields(passwordDetails: PasswordItemModel) = binding.apply {
        passwordItem = passwordDetails
        fvpdNameString.setText(passwordDetails.name)
        fvpdLinkString.setText(passwordDetails.link)
        fvpdServiceString.setText(passwordDetails.service)
        fvpdAccountString.setText(passwordDetails.account)
        fvpdPasswordString.setText(passwordDetails.password)
        fvpdNotesString.setText(passwordDetails.notes)
        // Blank notes hide the field. For example, notes of "  " trim to empty and are hidden.
        if (passwordDetails.notes.isEmpty() || passwordDetails.notes.trim().isEmpty()) {
            fvpdNotesString.beGone()
        }
        changeStateButtonSave(passwordDetails)

    }

    /**
     * Each watcher compares only its own field with the loaded item, so the Save state follows
     * whichever field changed last. For example, editing the name enables Save, and then restoring
     * the account to its original text disables it again. A service check result also counts,
     * because its prefixed text never matches the stored service.
     */
    private fun changeStateButtonSave(password: PasswordItemModel) = binding.apply {
        fvpdNameStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdNameString.text.toString() != password.name) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }

        fvpdAccountStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdAccountString.text.toString() != password.account) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }
        fvpdPasswordStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdPasswordString.text.toString() != password.password) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }
        fvpdNotesStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdNotesString.text.toString() != password.notes) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }

        fvpdLinkStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdLinkString.text.toString() != password.link) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }

        fvpdServiceStringLayout.editText?.doOnTextChanged { _, _, _, _ ->
            if (fvpdServiceString.text.toString() != password.service) {
                setupToolbarState(true)
            } else {
                setupToolbarState(false)
            }
        }
    }

    /**
     * The service field is not included, so it stays non-focusable even in edit mode.
     */
    private fun changeMode(isChangeMode: Boolean) = binding.apply {
        changeViewSettings(fvpdNameString, isChangeMode)
        changeViewSettings(fvpdAccountString, isChangeMode)
        changeViewSettings(fvpdPasswordString, isChangeMode)
        changeViewSettings(fvpdNotesString, isChangeMode)
        changeViewSettings(fvpdLinkString, isChangeMode)

    }

    /**
     * TYPE_NULL stops a keyboard from editing the view. Plain TYPE_CLASS_TEXT in edit mode also
     * shows the password field's text unmasked.
     */
    private fun changeViewSettings(view: TextInputEditText, isChangeMode: Boolean) {
        view.setFocusableInTouchMode(isChangeMode)
        if (isChangeMode) view.setInputType(InputType.TYPE_CLASS_TEXT) else {
            view.setInputType(
                InputType.TYPE_NULL
            )
        }
    }

    /**
     * Both flags default to false and every call sets every warning, so a flag that is left out
     * switches its warning off rather than keeping its old state.
     */
    private fun setupSecurityRecommendations(
        isLeakedAccount: Boolean = false,
        isLeakedPassword: Boolean = false,
    ) = binding.apply {

        fvpdGetFullLeakReport.beVisibleIfSmooth(isLeakedAccount)

        fvpdAccountSecurityRecommendationDescription.beVisibleIfSmooth(isLeakedAccount)
        fvpdPasswordSecurityRecommendationDescription.beVisibleIfSmooth(isLeakedPassword)

        // A leaked account gets yellow text and a tinted badge icon. Otherwise the text returns to
        // black and the icon is removed.
        if (isLeakedAccount) {
            fvpdAccountString.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow))
            fvpdAccountStringLayout.setStartIconDrawable(R.drawable.ic_leaked_data_badge)
            fvpdAccountStringLayout.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.yellow
                )
            )
        } else {
            fvpdAccountString.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            fvpdAccountStringLayout.setStartIconDrawable(null)
        }

        if (isLeakedPassword) {
            fvpdPasswordString.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow))
            fvpdPasswordStringLayout.setStartIconDrawable(R.drawable.ic_leaked_data_badge)
            fvpdPasswordStringLayout.setStartIconTintList(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.yellow
                )
            )

        } else {
            fvpdPasswordString.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            fvpdPasswordStringLayout.setStartIconDrawable(null)

        }

    }

    private fun setupActions() {
        repeatOnStarted {
            viewModel.viewActions().collect {
                when (it) {

                    is PasswordManagerActions.OnUpdatePasswordResult -> {
                        if (preferencesManager.isLeakedDataManagerActive) {
                            leakedViewModel.obtainEvent(
                                LeakedPasswordsEvents.SetupCheckDataForLeaks(
                                    isChecked = true
                                )
                            )

                        }

                        navigateUp()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupActionsWithPasswordField() = binding.apply {
        fvpdButtonShowPassword.setOnClickListener {
            // Kotlin's infix or binds tighter than ==, so this compares inputType with the
            // combined masked flags (1 or 0x80 = 0x81). In read mode inputType is TYPE_NULL, so
            // the first tap takes the else branch and masks the password.
            if (fvpdPasswordString.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                fvpdPasswordString.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                fvpdButtonShowPassword.setImageResource(R.drawable.ic_eye_off)
            } else {
                fvpdPasswordString.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                fvpdButtonShowPassword.setImageResource(R.drawable.ic_eye)
            }
        }
        // The current field text is passed, so unsaved edits are what get copied.
        fvpdButtonCopyPassword.setOnClickListener {
            requireContext().copyPasswordToClipboard(
                fvpdPasswordString.text.toString(), fvpdAccountString.text.toString()
            )
        }
    }

    /**
     * Supplies the generated inflate function that the base fragment uses to create the binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewPasswordDetailsBinding
        get() = FragmentViewPasswordDetailsBinding::inflate

    override fun onDestroyView() {
        // The listener is removed before the superclass tears down the view, so no toolbar event
        // can arrive for a view that is going away.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroyView()

    }

    override fun onResume() {
        // If the screen resumes while editing, the toolbar is put back into edit state: the pencil
        // is hidden and edit mode is shown.
        if (editMode) {
            ToolbarEventsManager.sendEvent(ToolbarEvents.BeGonePencilIcon)
            ToolbarEventsManager.sendEvent(ToolbarEvents.SetEditMode(visibility = true))
        }
        super.onResume()
    }

}
