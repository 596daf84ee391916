/*
 * Builds and shows the app's custom alert dialogs inside the injected activity, each from its own
 * view-binding layout. Public show methods pick the strings, icons and colors for one case and
 * pass them to one of four builders: text input, simple confirm, backup-style confirm and info.
 * The Google sync dialog is built directly. Every builder cancels the dialog held in
 * currentDialog, inflates a fresh layout, sizes the window to full width and content height with a
 * transparent background, wires the buttons, then shows the dialog and stores it. Only the latest
 * dialog is tracked, and opening a new one closes the previous one.
 */
package com.miterio.authenticator.utils

import android.app.Activity
import android.app.Dialog
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.graphics.drawable.toDrawable
import com.miterio.authenticator.R
import com.miterio.authenticator.core.di.scopes.ActivityScope
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beInvisible
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.hideKeyboard
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.databinding.CustomAlertGoogleSyncDialogBinding
import com.miterio.authenticator.databinding.CustomBackupAlertDialogBinding
import com.miterio.authenticator.databinding.CustomInfoAlertDialogBinding
import com.miterio.authenticator.databinding.CustomInputAlertDialogBinding
import com.miterio.authenticator.databinding.CustomSimpleAlertDialogBinding
import javax.inject.Inject

/**
 * Annotated with the activity scope; every dialog uses the injected activity as its context and
 * layout inflater.
 */
@ActivityScope
class DialogHelper @Inject constructor(
    private val activity: Activity
) {

    /**
     * Last dialog shown by any builder. It is not cleared on dismiss, so it may point to a dialog
     * that is already closed.
     */
    private var currentDialog: Dialog? = null

    /**
     * The checkbox is shown, so the red delete button does nothing until the user ticks it; the
     * subtitle is centered.
     */
    fun showDeleteAccountDialog(positiveCallback: () -> Unit) {
        showBackupDialog(
            title = activity.getString(R.string.password_manager_alert_delete_title),
            subtitle = activity.getString(R.string.alert_dialog_delete_account_subtitile),
            positiveCallback = positiveCallback,
            isErrorOffer = true,
            positiveText = activity.getString(R.string.toolbar_delete_text),
            negativeText = activity.getString(R.string.alert_dialog_button_cancel),
            positiveColor = R.color.red,
            negativeColor = R.color.black,
            subtitleAlign = TEXT_ALIGNMENT_CENTER,
            visibleCheckBox = true,
        )
    }

    /**
     * No negative callback is passed, so cancel only closes the dialog.
     */
    fun showLogOutDialog(logOutCallBack: () -> Unit) {
        showBackupDialog(
            title = activity.getString(R.string.log_out),
            subtitle = activity.getString(R.string.alert_dialog_title_sign_out),
            positiveCallback = logOutCallBack,
            isErrorOffer = true,
            positiveText = activity.getString(R.string.alert_dialog_button_sign_out),
            negativeText = activity.getString(R.string.alert_dialog_button_cancel),
            positiveColor = R.color.red,
            negativeColor = R.color.toolbar_add_button_text_color,
        )
    }

    /**
     * Only a negative callback is given, so the claim button just closes the dialog.
     */
    fun showErrorOfferDialog(negativeCallback: () -> Unit) {
        showBackupDialog(
            title = activity.getString(R.string.password_manager_alert_delete_title),
            subtitle = activity.getString(R.string.alert_dialog_offer_subtitile),
            negativeCallback = negativeCallback,
            isErrorOffer = true,
            positiveText = activity.getString(R.string.alert_dialog_button_claim),
            negativeText = activity.getString(R.string.alert_dialog_button_close),
            positiveColor = R.color.toolbar_add_button_text_color,
            negativeColor = R.color.red
        )
    }

    /**
     * The callback receives the non-blank text typed by the user; see showInputDialog.
     */
    fun showCreateFolderDialog(
        positiveCallback: (String) -> Unit
    ) {
        showInputDialog(
            title = R.string.CreateFolderDialogTitle,
            hint = R.string.CreateFolderDialogHint,
            errorHint = R.string.CreateFolderDialogError,
            image = R.drawable.ic_folder_asset,
            positiveCallback = positiveCallback,
        )
    }

    /**
     * Uses the same hint and error strings as the create dialog; only the title differs.
     */
    fun showRenameFolderDialog(
        positiveCallback: (String) -> Unit
    ) {
        showInputDialog(
            title = R.string.RenameFolderDialogTitle,
            hint = R.string.CreateFolderDialogHint,
            errorHint = R.string.CreateFolderDialogError,
            image = R.drawable.ic_folder_asset,
            positiveCallback = positiveCallback,
        )
    }

    fun showRestartDialog(positiveCallback: () -> Unit) {
        showSimpleDialog(
            title = R.string.RestartRequire,
            subtitle = R.string.RestartRequireSubtitle,
            image = R.drawable.ic_restart,
            positiveCallback = positiveCallback
        )
    }

    fun showDeleteFolderDialog(positiveCallback: () -> Unit) {
        showSimpleDialog(
            title = R.string.DeleteFolderDialogTitle,
            subtitle = R.string.DeleteFolderDialogSubtitle,
            image = R.drawable.ic_folder_asset,
            positiveCallback = positiveCallback
        )
    }

    fun showDeleteBackupDialog(positiveCallback: () -> Unit) {
        showSimpleDialog(
            title = R.string.DeleteBackupDialogTitle,
            subtitle = R.string.DeleteBackupDialogSubtitle,
            image = R.drawable.ic_settings_code_backups,
            positiveCallback = positiveCallback
        )
    }

    /**
     * The negative button is made visible but has no callback, so it only closes the dialog.
     */
    fun showNoPasswordDialog(positiveCallback: () -> Unit) {
        showInfoDialog(
            title = R.string.EnforcedPasswordLockNotifyTitle,
            subtitle = activity.getString(R.string.PasswordLockNotifySubtitleDialog),
            icon = R.drawable.ic_settings_security,
            visibilityNegativeButton = true,
            positiveCallback = positiveCallback
        )
    }

    /**
     * No icon is passed, so the image in the info layout is left as is.
     */
    fun showErrorInfoDialog(infoText: String) {
        showInfoDialog(
            title = R.string.InfoDialogTitleSomething,
            subtitle = infoText
        )
    }

    fun showInfoBackupDialog() {
        showInfoDialog(
            title = R.string.InfoDialogTitle,
            subtitle = activity.getString(R.string.InfoDialogSubtitle)
        )
    }

    /**
     * A subtitle of -1 marks "no subtitle" and hides that view. The positive button validates the
     * input before running the callback.
     */
    private fun showInputDialog(
        title: Int,
        subtitle: Int = -1,
        hint: Int,
        errorHint: Int,
        image: Int,
        positiveCallback: (String) -> Unit,
    ) {
        // Closes any dialog still shown by this helper before the new one replaces it in
        // currentDialog.
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomInputAlertDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        // All content setup is inside this block, so text, images and listeners are set only when
        // the dialog has a window.
        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.run {
                ciadImage.setImageResource(image)
                ciadTitle.text = activity.getString(title)
                if (subtitle == -1) ciadSubtitle.beGone() else ciadSubtitle.text =
                    activity.getString(subtitle)
                // Int.toDrawable gives a ColorDrawable of color 0, which is fully transparent, so
                // only the layout's own background is visible.
                setBackgroundDrawable(0.toDrawable())

                ciadInput.run {
                    this.hint = activity.getString(hint)
                    // The same string serves as the floating label and as the placeholder shown in
                    // the empty field.
                    this.placeholderText = activity.getString(hint)
                }

                ciadButtonNegative.setOnClickListener {
                    // Hides the keyboard tied to the input before closing, so it does not stay
                    // open over the activity.
                    activity.hideKeyboard(ciadInput)
                    dialog.dismiss()
                }

                ciadButtonPositive.setOnClickListener {
                    val inputText = ciadInput.editText?.text?.toString()
                    // Input that is blank or only whitespace, or a missing edit text, shows the
                    // error and keeps the dialog open. For example, "   " is rejected.
                    if (inputText?.trim().isNullOrEmpty()) {
                        ciadInput.error = activity.getString(errorHint)
                        ciadInput.requestFocus()
                    } else {
                        activity.hideKeyboard(ciadInput)
                        // The text is passed untrimmed, so "  Work " reaches the callback with its
                        // spaces.
                        positiveCallback.invoke(inputText.orEmpty())
                        dialog.dismiss()
                    }
                }
            }
        }

        dialog.show()
        currentDialog = dialog
    }

    /**
     * The positive button runs the callback and then closes; the negative button only closes.
     */
    private fun showSimpleDialog(
        title: Int,
        subtitle: Int = -1,
        image: Int,
        positiveCallback: () -> Unit,
    ) {
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomSimpleAlertDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.run {
                csadImage.setImageResource(image)
                csadTitle.text = activity.getString(title)
                if (subtitle == -1) csadSubtitle.beGone() else csadSubtitle.text =
                    activity.getString(subtitle)
                setBackgroundDrawable(0.toDrawable())

                csadButtonPositive.setOnClickListener {
                    positiveCallback.invoke()
                    dialog.dismiss()
                }

                csadButtonNegative.setOnClickListener {
                    dialog.dismiss()
                }
            }

        }
        dialog.show()
        currentDialog = dialog
    }

    /**
     * Public, so callers can set any text. Null texts or colors keep the layout defaults, and
     * colors are resource ids resolved through getColorStateList.
     */
    fun showBackupDialog(
        title: String,
        subtitle: String,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isErrorOffer: Boolean = false,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveColor: Int? = null,
        negativeColor: Int? = null,
        subtitleAlign: Int = TEXT_ALIGNMENT_TEXT_START,
        visibleCheckBox: Boolean = false,
    ) {
        // Gate for the positive button. It stays true unless the checkbox is shown, and then it
        // follows the checkbox state.
        var button = true

        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomBackupAlertDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.run {
                cbadTitle.text = title
                cbadSubtitle.run {
                    text = subtitle
                    textAlignment = subtitleAlign
                    // In the error-offer style the subtitle loses its bottom margin and cbadView
                    // is made invisible, which keeps its space in the layout.
                    if (isErrorOffer) updateMargins(bottom = 0f)
                }
                if (isErrorOffer) cbadView.beInvisible()
                positiveText?.let { cbadButtonPositive.text = it }
                negativeText?.let { cbadButtonNegative.text = it }
                positiveColor?.let { cbadButtonPositive.setTextColor(dialog.context.getColorStateList(it)) }
                negativeColor?.let { cbadButtonNegative.setTextColor(dialog.context.getColorStateList(it)) }
                setBackgroundDrawable(0.toDrawable())

                // While the gate is false a tap is ignored and the dialog stays open.
                cbadButtonPositive.setOnClickListener {
                    if (button) {
                        positiveCallback?.invoke()
                        dialog.dismiss()
                    }
                }

                cbadButtonNegative.setOnClickListener {
                    negativeCallback?.invoke()
                    dialog.dismiss()
                }

                if (visibleCheckBox) {

                    // The positive button starts disabled in effect; ticking the checkbox enables
                    // it, and unticking disables it again.
                    button = false

                    cbadView.updateMargins(bottom = 110f)

                    cdadCheckBoxContainer.beVisible()

                    cdadCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        button = isChecked
                    }
                }

            }
        }
        dialog.show()
        currentDialog = dialog
    }

    /**
     * Fills an info layout. A null icon keeps the layout's image, and the negative button's
     * visibility follows visibilityNegativeButton.
     */
    private fun showInfoDialog(
        title: Int,
        subtitle: String,
        icon: Int? = null,
        visibilityNegativeButton: Boolean = false,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
    ) {
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomInfoAlertDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.run {
                icon?.let { ciadImage.setImageResource(it) }
                ciadButtonNegative.beVisibleIf(visibilityNegativeButton)
                ciadTitle.text = activity.getString(title)
                ciadSubtitle.text = subtitle
                setBackgroundDrawable(0.toDrawable())

                ciadButtonPositive.setOnClickListener {
                    positiveCallback?.invoke()
                    dialog.dismiss()
                }

                ciadButtonNegative.setOnClickListener {
                    negativeCallback?.invoke()
                    dialog.dismiss()
                }
            }

        }
        dialog.show()
        currentDialog = dialog
    }

    /**
     * Title and texts come from the layout. The positive button closes the dialog before running
     * its callback, and the negative button runs its callback first.
     */
    fun showGoogleSyncDialog(positiveCallback: () -> Unit, negativeCallback: () -> Unit) {
        currentDialog?.cancel()
        val dialog = Dialog(activity)
        val binding = CustomAlertGoogleSyncDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            binding.run {
                setBackgroundDrawable(0.toDrawable())

                cagsdPositiveButton.setOnClickListener {
                    dialog.dismiss()
                    positiveCallback.invoke()
                }

                cagsdNegativeButton.setOnClickListener {
                    negativeCallback.invoke()
                    dialog.dismiss()
                }
            }

        }
        dialog.show()
        currentDialog = dialog

    }


}
