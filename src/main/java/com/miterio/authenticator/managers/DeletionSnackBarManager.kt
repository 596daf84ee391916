/*
 * Shows one custom snackbar attached to a caller's layout, either as a timed undo prompt after
 * items are deleted or as a short notice when a login session expires. init or resetMargins must
 * run first with a ViewGroup whose context is an Activity; until then snackBar is null and every
 * show call does nothing. The binding and currentTimer are shared by all show paths, so a new
 * delete prompt replaces the visible one and its timer.
 */
package com.miterio.authenticator.managers

import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beGoneSmooth
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleSmooth
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.daopasswords.PasswordEntity
import com.miterio.authenticator.databinding.CustomSnackbarDeleteItemBinding
import com.miterio.authenticator.core.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class DeletionSnackBarManager @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val resourceProvider: ResourceProvider,
    private val preferencesManager: PreferencesManager
) {

    companion object {
        /**
         * Tick length in milliseconds, so the shown seconds update once per second.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        /**
         * Six-second undo window, matching the initial "6" written to the time label.
         */
        private const val DEFAULT_DELETE_DELAY = 6000L
    }

    /**
     * Timer of the prompt now on screen; it is cancelled before a delete prompt replaces a visible
     * one, so stale ticks cannot overwrite the new text.
     */
    private var currentTimer: CountDownTimer? = null

    private var snackBar: CustomSnackbarDeleteItemBinding? = null

    /**
     * A SupervisorJob on the main dispatcher keeps view work on the UI thread and stops one failed
     * launch from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    fun init(viewGroup: ViewGroup?) {
        // Returns without creating a view when the parent is null or not in an Activity, because
        // the inflater comes from the Activity.
        val activity = viewGroup?.context as? Activity ?: return
        snackBar = CustomSnackbarDeleteItemBinding.inflate(activity.layoutInflater)

        snackBar?.root?.apply {
            val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Bottom-anchored with 24 dp side margins; the bottom margin adds the stored
                // container margin, e.g. 56 gives 80 dp.
                gravity = Gravity.BOTTOM
                setMargins(
                    activity.dpsToIntPixels(24f),
                    0,
                    activity.dpsToIntPixels(24f),
                    activity.dpsToIntPixels(24f + preferencesManager.marginBottomFragmentContainer)
                )
            }
            layoutParams = params
        }
        // Starts hidden so the visibility checks in the show methods treat the bar as not shown.
        snackBar?.root?.alpha = 0f
        snackBar?.root?.beGone()
        viewGroup.addView(snackBar?.root)
    }

    fun resetMargins(viewGroup: ViewGroup?) {
        // Checked before removal so the current bar is kept when init could not build a
        // replacement; re-running init re-reads the margin preference.
        if (viewGroup == null || viewGroup.context !is Activity) return
        viewGroup.removeView(snackBar?.root)
        snackBar = null
        init(viewGroup)
    }

    /**
     * Returns the launched Job, and runCatching swallows any failure. The lists and path are only
     * handed back through undoCallback.
     */
    fun showDeleteSnackbar(
        codes: List<CodeEntity> = listOf(),
        passwords: List<PasswordEntity> = listOf(),
        currentPath: String = "",
        folderTitle: String? = null,
        undoCallback: (List<CodeEntity>, List<PasswordEntity>, String) -> Unit
    ) = scope.launch {
        runCatching {
            val subtitle = getSubtitle(
                codes = codes,
                passwords = passwords,
                folderTitle = folderTitle
            )

            // A visible prompt has its timer stopped first, so its onFinish cannot hide the new
            // prompt. The new prompt is shown from the hide callback, since the internal method
            // does nothing while the root is visible.
            if (snackBar?.root?.visibility == View.VISIBLE) {
                currentTimer?.cancel()
                snackBar?.root?.beGoneSmooth { // hide and callback
                    showDeleteSnackbarWithTimerInternal(
                        codes = codes,
                        passwords = passwords,
                        currentPath = currentPath,
                        subtitle = subtitle,
                        undoCallback = undoCallback
                    )
                }
            } else {
                showDeleteSnackbarWithTimerInternal(
                    codes = codes,
                    passwords = passwords,
                    currentPath = currentPath,
                    subtitle = subtitle,
                    undoCallback = undoCallback
                )
            }
        }
    }

    private fun getSubtitle(
        codes: List<CodeEntity>,
        passwords: List<PasswordEntity>,
        folderTitle: String? = null
    ): String = when {
        // A folder title wins; otherwise codes are checked before passwords. One item puts its
        // issuer or name before the singular text, two or more get the plural text, and no match
        // gives an empty title.
        folderTitle.isNullOrEmpty().not() -> {
            "$folderTitle ${resourceProvider.getString(R.string.snackbar_folder_delete)}"
        }

        codes.isNotEmpty() -> {
            when (codes.size > 1) {
                true -> resourceProvider.getString(R.string.snackbar_codes_delete)
                false -> "${codes.firstOrNull()?.issuer} ${resourceProvider.getString(R.string.snackbar_code_delete)}"
            }
        }

        passwords.isNotEmpty() -> {
            when (passwords.size > 1) {
                true -> resourceProvider.getString(R.string.snackbar_passwords_delete)
                false -> "${passwords.firstOrNull()?.name} ${resourceProvider.getString(R.string.snackbar_password_delete)}"
            }
        }

        else -> String()
    }

    /**
     * Creates and starts a fresh countdown only while the bar is hidden.
     */
    private fun showDeleteSnackbarWithTimerInternal(
        codes: List<CodeEntity>,
        passwords: List<PasswordEntity>,
        currentPath: String,
        subtitle: String,
        folderTitle: String? = null,
        undoCallback: (List<CodeEntity>, List<PasswordEntity>, String) -> Unit
    ) = scope.launch {
        runCatching {
            snackBar?.apply {
                if (root.visibility != View.VISIBLE) {
                    currentTimer = object : CountDownTimer(
                        DEFAULT_DELETE_DELAY,
                        COUNT_DOWN_INTERVAL
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Whole seconds come from integer division, e.g. 4,300 ms shows "4".
                            // The bar animates to that value over 300 ms against a maximum of 5.
                            csdiTimeText.text = (millisUntilFinished / 1000).toString()
                            csdiProgressBar.setProgressWithAnimation(
                                (millisUntilFinished / 1000).toFloat(),
                                300L
                            )
                        }

                        override fun onFinish() {
                            root.beGoneSmooth()
                            currentTimer?.cancel()
                        }
                    }
                    csdiProgressBar.beVisible()
                    csdiTimeText.beVisible()
                    csdiAction.beVisible()
                    csdiProgressBar.progressMax = 5f
                    csdiTitle.text = subtitle
                    csdiTimeText.text = "6"
                    root.beVisibleSmooth()
                    // Cancelling before hiding keeps onFinish from firing later; the caller then
                    // gets back the same lists and path to restore.
                    csdiAction.setOnClickListener {
                        currentTimer?.cancel()
                        root.beGoneSmooth()
                        undoCallback.invoke(codes, passwords, currentPath)
                    }
                    currentTimer?.start()
                }
            }
        }
    }

    /**
     * Reuses the bar for a two-second notice with the progress, time and undo views gone. It runs
     * directly on the calling thread, not through scope, and does nothing while the bar is
     * visible.
     */
    fun showExpireLogin() {
        runCatching {
            snackBar?.apply {
                if (root.visibility != View.VISIBLE) {
                    currentTimer = object : CountDownTimer(
                        2000,
                        COUNT_DOWN_INTERVAL
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            csdiTimeText.text = (millisUntilFinished / 1000).toString()
                        }

                        override fun onFinish() {
                            root.beGoneSmooth()
                            currentTimer?.cancel()
                        }
                    }
                    csdiProgressBar.beGone()
                    csdiTimeText.beGone()
                    csdiAction.beGone()
                    csdiTitle.text = resourceProvider.getString(R.string.loginSessionExpired)
                    root.beVisibleSmooth()
                    currentTimer?.start()
                }
            }
        }
    }
}
