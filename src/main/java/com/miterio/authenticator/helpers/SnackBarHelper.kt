/*
 * Shows a custom snackbar layout with a title and an action for create-password and premium
 * prompts, and hides it after six seconds unless it is closed or its action is tapped. Each public
 * method builds its texts from string resources and passes them to showSimpleSnackbar, which first
 * fades out any visible snackbar. The last shown binding and its countdown timer are held as
 * shared state, so a new call can cancel and replace them.
 */
package com.miterio.authenticator.helpers

import android.app.Activity
import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.miterio.authenticator.R
import com.miterio.authenticator.core.di.scopes.ActivityScope
import com.miterio.authenticator.core.extensions.beGoneSmooth
import com.miterio.authenticator.core.extensions.beVisibleSmooth
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.CustomSnackbarSimpleBinding
import javax.inject.Inject

/**
 * Activity-scoped, so calls within an activity share one instance with its timer and snackbar
 * state.
 */
@ActivityScope
class SnackBarHelper @Inject constructor(
    private val activity: Activity,
    private val preferencesManager: PreferencesManager,
) {

    private var currentTimer: CountDownTimer? = null
    private var currentCustomSnackbar: ViewBinding? = null

    fun showCreatePasswordSnackbar(customSnackbar: CustomSnackbarSimpleBinding, resultCallback: () -> Unit) = showSimpleSnackbar(
        activity.getString(R.string.snackbar_create_password_title),
        activity.getString(R.string.create_password),
        customSnackbar,
        resultCallback,
    )

    /**
     * The title is the feature name, a space, then the premium title string.
     */
    fun showGetPremiumAutoLock(customSnackbar: CustomSnackbarSimpleBinding, resultCallback: () -> Unit) = showSimpleSnackbar(
        activity.getString(R.string.autolock) + " " + activity.getString(R.string.snackbar_get_premium_title),
        activity.getString(R.string.snackbar_get_premium),
        customSnackbar,
        resultCallback,
    )

    fun showGetPremiumBiometric(customSnackbar: CustomSnackbarSimpleBinding, resultCallback: () -> Unit) = showSimpleSnackbar(
        activity.getString(R.string.biometric_lock) + " " + activity.getString(R.string.snackbar_get_premium_title),
        activity.getString(R.string.snackbar_get_premium),
        customSnackbar,
        resultCallback,
    )

    fun showGetPremiumSync(customSnackbar: CustomSnackbarSimpleBinding, resultCallback: () -> Unit) = showSimpleSnackbar(
        activity.getString(R.string.sync_title) + " " + activity.getString(R.string.snackbar_get_premium_title),
        activity.getString(R.string.snackbar_get_premium),
        customSnackbar,
        resultCallback,
    )

    private fun showSimpleSnackbar(
        title: String,
        action: String,
        customSnackbar: CustomSnackbarSimpleBinding,
        resultCallback: () -> Unit,
    ) {
        // A visible snackbar is faded out first, and the new one is shown only in the fade's
        // completion lambda. Its timer is cancelled so it cannot hide the replacement.
        if (currentCustomSnackbar != null && currentCustomSnackbar?.root?.isVisible == true) {
            currentTimer?.cancel()
            currentCustomSnackbar?.root?.beGoneSmooth {
                showSimpleSnackbarInternal(title, action, customSnackbar, resultCallback)
            }
        } else {
            showSimpleSnackbarInternal(title, action, customSnackbar, resultCallback)
        }
    }

    private fun showSimpleSnackbarInternal(
        title: String,
        action: String,
        customSnackbar: CustomSnackbarSimpleBinding,
        resultCallback: () -> Unit,
    ) {
        // Runs 6000 ms with 1000 ms ticks that do nothing; only onFinish matters, and it fades the
        // snackbar out.
        currentTimer = object : CountDownTimer(DEFAULT_DELETE_DELAY, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() = customSnackbar.root.beGoneSmooth()
        }
        // Set texts
        customSnackbar.csgpTitle.text = title
        customSnackbar.csgpAction.text = action

        // Init for visibility
        customSnackbar.root.beVisibleSmooth()
        // Closing cancels the timer, so the six-second hide does not fire later.
        customSnackbar.csgpCloseIcon.setOnClickListener {
            currentTimer?.cancel()
            customSnackbar.root.beGoneSmooth()
        }

        customSnackbar.csgpAction.setOnClickListener {
            // Cancel hideSnackBar if needed and send snackBarActions
            currentTimer?.cancel()
            customSnackbar.root.beGoneSmooth()
            // The callback runs only when the action text is tapped, after the hide has started.
            resultCallback()
        }
        // The timer starts after the texts and listeners are set, and the binding is recorded so
        // the next call can detect and replace it.
        currentTimer?.start()
        currentCustomSnackbar = customSnackbar
    }

    companion object {
        private const val DEFAULT_DELETE_DELAY = 6000L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}
