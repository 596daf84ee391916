/*
 * Shows a what's-new bottom sheet, after onboarding, whenever the stored release record is missing
 * or older than 1.6.4. The init block registers the class for process and activity lifecycle
 * callbacks. Each activity resume updates the tracked activity and reruns the version check. A
 * stale check resets the viewed flag, tells the toolbar, fetches release dates, stores them and
 * then schedules the sheet on the coroutine scope after a delay.
 */
package com.miterio.authenticator.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.miterio.authenticator.core.models.LastUpdateRelease
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.fragments.whatisnew.WhatIsNewBottomSheetFragment
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.versioncomporator.Version

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class AppVersionerManager @Inject constructor(
    private val context: Context,
    private val fbDBManager: FBDatabaseManager,
    private val preferencesManager: PreferencesManager,
    coroutineDispatchers: CoroutineDispatchers
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private var currentActivity: AppCompatActivity? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later show calls can
     * still run.
     */
    private val scope = CoroutineScope(coroutineDispatchers.main + SupervisorJob())

    /**
     * The guard reads this instance, the last one shown, before each attempt swaps in a fresh
     * fragment.
     */
    private var fragment: WhatIsNewBottomSheetFragment =
        WhatIsNewBottomSheetFragment()

    private var isShowPending = false

    init {
        // If the injected context is not an Application, no activity callbacks arrive,
        // currentActivity stays null and the sheet is never shown.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.currentActivity = activity as? AppCompatActivity
    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity as? AppCompatActivity
        // Until onboarding has been shown, resumes never trigger the check.
        if (preferencesManager.isOnboardingWasShown) checkVersion()
    }

    fun checkVersion() {
        val lastUpdateRelease = preferencesManager.lastUpdateRelease
        val appVersion = lastUpdateRelease?.appVersion
        // A null or "1.6.3" record triggers a fetch. Once the stored record reaches 1.6.4, later
        // resumes skip the fetch entirely.
        if (appVersion == null || Version(appVersion) < Version("1.6.4")) {
            // Marked unviewed before the fetch, so the toolbar button reflects pending news at
            // once.
            preferencesManager.updatesViewed = false
            ToolbarEventsManager.sendEvent(ToolbarEvents.WhatsNewButtonState(preferencesManager.updatesViewed))
            fbDBManager.getReleasesDate { releaseDate ->
                val (first, second) = releaseDate
                preferencesManager.lastUpdateRelease = LastUpdateRelease(first, second)
                showWhatsNewBottomSheetFragmentIfNeed()
            }
        }
    }

    fun showWhatsNewBottomSheetFragmentIfNeed(force: Boolean = false): Job = scope.launch {
        // Skips if a sheet is already on screen or waiting to be shown, so calls never stack two sheets.
        if (isShowPending || fragment.isVisible) return@launch
        isShowPending = true
        try {
            fragment = WhatIsNewBottomSheetFragment()
            // force skips the 3000 ms wait.
            delay(if (force) 0L else DEFAULT_DELAY_TO_SHOW_WHATS_NEW)
            // Not once the activity has saved its state (the app was left during the wait): show() would throw.
            currentActivity?.takeUnless { it.supportFragmentManager.isStateSaved }
                ?.let { fragment.show(it.supportFragmentManager, fragment.tag) }
        } finally {
            // Cleared even if the coroutine is cancelled or show throws, so later calls are not
            // blocked for good.
            isShowPending = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only for the tracked activity, so an older activity destroyed after
        // a newer one resumed leaves the newer one in place.
        if (currentActivity === activity) currentActivity = null
    }
    override fun onActivityStarted(activity: Activity) {}

    companion object {
        private const val DEFAULT_DELAY_TO_SHOW_WHATS_NEW = 3000L
    }
}
