/*
 * Handles app-rating prompts for one activity. After a delay it shows a rating bottom sheet or,
 * when the build flag is set, starts an explicit intent to a store package, unless the user
 * already rated or declined within the last day. onResult and changeShownState record the outcome
 * in PreferencesManager, which feeds that check. requestReviewFlow runs the Play in-app review
 * flow and marks it completed in preferences. Both a submitted comment and the review flow clear
 * the ads manager's shouldOpenAd flag.
 */
package com.miterio.authenticator.domain

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.core.di.scopes.ActivityScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.presentation.ui.fragments.apprating.AppRatingBottomSheet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityScope
class ReviewAppManager @Inject constructor(
    val activity: Activity,
    val preferencesManager: PreferencesManager,
    val coroutineDispatchers: CoroutineDispatchers,
    private val adsManager: AdsManager
) {

    companion object {
        const val UNKNOWN_ERROR = 0
        const val COMMENT_SUBMITTED = 103
        const val USER_CANCELED_THE_COMMENT = 108

        const val TAG = "ReviewAppManager"
    }

    private val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(activity)
    }

    /**
     * The main dispatcher is used because the coroutine touches fragments and navigation, and
     * SupervisorJob keeps one failed child from cancelling later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.main)

    fun showRatingDialogIfNeeded() {
        scope.launch {
            // Waits three seconds before any check or UI work.
            delay(3000)

            // supportFragmentManager exists only on AppCompatActivity.
            if (activity !is AppCompatActivity) return@launch

            // Skips when the user has rated, or within one day of the stored time: after a decline
            // at time t, the sheet can show again only after t + 86,400,000 ms.
            if (preferencesManager.wasUserRatedApp ||
                System.currentTimeMillis() <= preferencesManager.whenUserRatedApp + TimeUnit.DAYS.toMillis(1))
                return@launch

            if (!BuildConfig.ISHUAWEI) {
                // Any exception from building or showing the sheet is discarded.
                runCatching {
                    AppRatingBottomSheet.newInstance {
                        // The sheet's callback pops the back stack of the nav host in
                        // amFragmentContainer.
                        activity.findNavController(R.id.amFragmentContainer).popBackStack()
                    }.show(
                        (activity).supportFragmentManager.beginTransaction(),
                        AppRatingBottomSheet::class.java.simpleName
                    )
                }
            } else {
                val intent = Intent("com.huawei.appmarket.intent.action.guidecomment")
                intent.setPackage("com.huawei.appmarket")
                activity.startActivityForResult(intent, 1001)
            }
        }
    }

    // Process Result
    fun onResult(resultCode: Int) {
        // Result codes not listed here are ignored.
        when (resultCode) {
            COMMENT_SUBMITTED -> {
                changeShownState(true)
                adsManager.shouldOpenAd = false
                Log.d(TAG, "Comment submitted.")
            }
            USER_CANCELED_THE_COMMENT -> {
                changeShownState(false)
                Log.d(TAG, "The user canceled the comment.")
            }

            UNKNOWN_ERROR -> {
                Log.d(TAG, "Unknown error.")
            }
        }
    }

    // Requesting the InApp
    fun requestReviewFlow() {
        adsManager.shouldOpenAd = false
        val request = manager.requestReviewFlow()
        // The review flow is launched only if the request succeeds, and its completion sets
        // reviewIsCompleted whether or not the user actually left a review.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    val reviewInfo = request.result
                    val isComplete = request.isComplete
                    Log.d("Rating", "Successfully, $reviewInfo, $isComplete")
                    preferencesManager.reviewIsCompleted = true
                }

            } else {
                Log.d("Rating Error: ", request.exception.toString())
            }
        }
    }

    fun changeShownState(isShown: Boolean) {
        preferencesManager.wasUserRatedApp = isShown
        // Only a decline stamps the time, which starts the one-day wait checked before the sheet
        // is shown.
        if (!isShown) {
            preferencesManager.whenUserRatedApp = System.currentTimeMillis()
        }
    }
}
