/*
 * Resolves the app's dependency graph from any Context and builds a one-off dialog from a fixed
 * layout. The dialog helper fills in the title, message, optional icon and progress bar, then
 * wires two buttons that each run their action before dismissing. It returns the shown Dialog, or
 * null when the receiver Context is null.
 */
package com.miterio.authenticator.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.miterio.authenticator.Application
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.di.component.AppComponent

val Context.appComponent: AppComponent
    get() {
        // The cast throws if the application object is not this app's Application class.
        val appInstance = applicationContext as Application
        return appInstance.appComponent
    }

@Suppress("LongParameterList")
fun Context?.showCustomAlertDialog(
    title: String = "",
    message: String? = "",
    showProgressBar: Boolean = false,
    icon: Int? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    isCancelable: Boolean = true,
    isNegativeButtonVisible: Boolean = true,
    positiveButtonAction: (() -> Unit)? = null,
    negativeButtonAction: (() -> Unit)? = null,
    dismissCallback: (() -> Unit)? = null,
    positiveButtonColor: Int? = null,
) =
    this?.let {
        Dialog(this).apply {
            setOnDismissListener {
                // When not cancelable, dismissCallback never runs, not even when a button closes
                // the dialog.
                if (isCancelable) dismissCallback?.invoke()
            }
            // isCancelable = false stops back-press and outside-touch cancelling, but both buttons
            // still call dismiss().
            setCancelable(isCancelable)
            // The layout must be set before any findViewById below, since those lookups search
            // this content view.
            setContentView(R.layout.custom_alert_dialog)
            window?.apply {
                // Full width and content height, with a transparent window background so only the
                // layout's own drawing shows.
                setLayout(MATCH_PARENT, WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            findViewById<View>(R.id.cadProgressBar).beVisibleIf(showProgressBar)
            // The image is only filled and shown when an icon resource is given; otherwise it
            // keeps its layout state.
            icon?.let {
                findViewById<ImageView>(R.id.cadImage).apply {
                    setImageResource(it)
                    beVisible()
                }
            }
            findViewById<TextView>(R.id.cadTitle).text = title
            findViewById<TextView>(R.id.cadSubtitle).text = message
            findViewById<TextView>(R.id.cadStartOver).apply {
                positiveButtonColor?.let {
                    setTextColor(getColorStateList(positiveButtonColor))
                }
                // With the default null text the positive button is hidden, so callers must pass
                // text to get it.
                beGoneIf(positiveButtonText.isNullOrEmpty())
                setOnClickListener {
                    positiveButtonAction?.invoke()
                    dismiss()
                }
                text = positiveButtonText
            }
            findViewById<TextView>(R.id.cadCancel).apply {
                setOnClickListener {
                    negativeButtonAction?.invoke()
                    dismiss()
                }
                // A null label falls back to the app's cancel string rather than showing empty.
                text = negativeButtonText ?: getString(R.string.alert_dialog_button_cancel)
                beVisibleIf(isNegativeButtonVisible)
            }
            show()
        }
    }
