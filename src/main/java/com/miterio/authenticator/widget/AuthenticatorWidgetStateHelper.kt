/*
 * Switches one home-screen widget between a list of codes and a single-code view. It also keeps
 * that view's countdown and stored code current. updateWidgetState reads the stored widget record
 * and chooses which state to draw; onCodeSelected and returnToList change that record first and
 * then redraw. In the single-code state a timer keyed by the widget id redraws the progress ring
 * on each tick. When the timer completes, the widget shows a refresh button and the code is
 * regenerated in storage. Coroutine work runs in one IO scope, and RemoteViews updates from the
 * timer callbacks are posted to the main dispatcher.
 */
package com.miterio.authenticator.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.padStartString
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.widget.repository.WidgetRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AuthenticatorWidgetStateHelper(
    private val appWidgetId: Int,
    private val context: Context,
    private val widgetRepository: WidgetRepository,
    private val codesRepository: CodesRepository,
    private val oneTimePasswordManager: OneTimePasswordManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val appWidgetManager: AppWidgetManager,
    private val widgetTimerManager: AuthenticatorWidgetTimerManager,
) {
    /**
     * Lives as long as this helper. The SupervisorJob means one failed launch does not cancel the
     * others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    /**
     * The code state is drawn only when a record exists and its selected flag is set. Every other
     * case, including a widget with no stored record, falls back to the list.
     */
    fun updateWidgetState() =
        scope.launch {
            val isWidgetExist = widgetRepository.isWidgetExist(appWidgetId)
            val isWidgetCodeStateSelected = widgetRepository.isWidgetCodeStateSelected(appWidgetId)
            if (isWidgetCodeStateSelected && isWidgetExist) {
                setupCodeWidgetState()
            } else {
                setupListState()
            }
        }

    /**
     * The appWidgetId parameter shadows the field, and the choice is stored under the parameter.
     * setupCodeWidgetState then reads the field's id, so the two must match for the choice to be
     * shown.
     */
    fun onCodeSelected(
        appWidgetId: Int,
        codeId: Long,
    ) = scope.launch {
            widgetRepository.addWidget(appWidgetId, codeId, true)
            // This starts its own coroutine, so this launch finishes without waiting for the
            // widget to be drawn.
            setupCodeWidgetState()
        }

    fun returnToList(appWidgetId: Int) =
        scope.launch {
            // Stopping the timer first keeps a pending tick from redrawing the code state after
            // the widget has switched to the list.
            widgetTimerManager.stopAndClearTimer(this@AuthenticatorWidgetStateHelper.appWidgetId)
            // copy clears only the selection flag and keeps the stored codeId.
            val entity = widgetRepository.getWidgetById(appWidgetId)?.copy(isCodeSelectedState = false)
            widgetRepository.addWidget(entity)
            // The flag is now false, so updateWidgetState draws the list.
            updateWidgetState()
        }

    fun setupCodeWidgetState() =
        scope.launch {
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return@launch

            val widget = widgetRepository.getWidgetById(appWidgetId)
            // checkedIsCodeValid is a suspend call and finishes before the code is read below. If
            // the window has expired, the read sees the regenerated code.
            widget?.codeId?.let {
                checkedIsCodeValid(it)
            }
            // Nothing is drawn when no code is found for the widget.
            val code = codesRepository.getCodeById(widget?.codeId) ?: return@launch

            val updateIntent = Intent(context, AuthenticatorWidgetProvider::class.java)
            updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // Tapping back sends an update broadcast to the provider carrying this widget id.
            updateIntent.putExtra("WIDGET_SHOULD_BE_SHOW_LIST", appWidgetId)

            // These same views are changed again and re-sent by every onEach tick below.
            val views = RemoteViews(context.packageName, R.layout.widget_authenticator)

            views.setViewVisibility(R.id.waTimerContainer, View.VISIBLE)
            views.setViewVisibility(R.id.waRefreshButton, View.GONE)
            views.setViewVisibility(R.id.waListView, View.GONE)
            views.setViewVisibility(R.id.waCodeState, View.VISIBLE)
            views.setViewVisibility(R.id.waBackToList, View.VISIBLE)

            views.setTextViewText(R.id.waIssuer, code.issuer)
            views.setTextViewText(R.id.waAccount, code.account)
            views.setTextViewText(R.id.waCodeText, code.code)

            // The request code comes from the current time cut to an Int. This gives each render
            // its own PendingIntent rather than matching an earlier one.
            val pendingIntent = PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), updateIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.waBackToList, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)

            // Seconds left in the code's window. For example, 12 seconds left gives a 12000 ms
            // timer.
            val totalTime = oneTimePasswordManager.getLeftCodeTimeInSeconds(codeTimestamp = code.codeTimestamp).toInt()
            // onEach captures leftTime before decrementing it. With 12 left, the first tick draws
            // 12, the next draws 11, and so on.
            var leftTime = totalTime
            widgetTimerManager.startTimer(
                appWidgetId = appWidgetId,
                durationInMills = leftTime * 1_000L,
                onCompletion = {
                    scope.launch(coroutineDispatchers.main) {
                        // Only the refresh screen shows "--- ---". The regenerated code is saved
                        // to storage but is not drawn until the next update.
                        setupRefreshState()
                    }
                    updateCode(code)
                },
                onEach = {
                    val currentLeftTime = leftTime
                    scope.launch(coroutineDispatchers.main) {
                        // The ring's maximum is fixed at 30. With 12 seconds left, 12/30 of the
                        // ring is filled.
                        views.setProgressBar(R.id.waTimeCircleProgress, 30, currentLeftTime, false)
                        views.setTextViewText(R.id.waTimeTitleProgress, currentLeftTime.padStartString())

                        // Each tick sets the timer visible and the refresh button hidden again, so
                        // the redraw always shows the counting layout.
                        views.setViewVisibility(R.id.waTimerContainer, View.VISIBLE)
                        views.setViewVisibility(R.id.waRefreshButton, View.GONE)

                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }
                    --leftTime
                },
            )
        }

    /**
     * Stops the timer and draws a placeholder code with a refresh button. It then returns the
     * views it sent. Both buttons send update broadcasts to the provider, told apart by their
     * extras.
     */
    fun setupRefreshState(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_authenticator)

        widgetTimerManager.stopAndClearTimer(appWidgetId)

        views.setTextViewText(R.id.waCodeText, "--- ---")
        views.setViewVisibility(R.id.waTimerContainer, View.GONE)
        views.setViewVisibility(R.id.waRefreshButton, View.VISIBLE)

        val updateIntent = Intent(context, AuthenticatorWidgetProvider::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra("WIDGET_SHOULD_BE_UPDATED", appWidgetId)

        val backToListIntent = Intent(context, AuthenticatorWidgetProvider::class.java)
        backToListIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        backToListIntent.putExtra("WIDGET_SHOULD_BE_SHOW_LIST", appWidgetId)
        val listPendingIntent =
            if (checkSDKVersionAbove14()) {
                PendingIntent.getBroadcast(
                    context,
                    System.currentTimeMillis().toInt(),
                    backToListIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    System.currentTimeMillis().toInt(),
                    backToListIntent,
                    PendingIntent.FLAG_MUTABLE,
                )
            }
        views.setOnClickPendingIntent(R.id.waBackToList, listPendingIntent)

        // Keying the refresh intent by widget id gives each widget its own PendingIntent. A repeat
        // call for the same widget matches the one already made.
        val pendingIntent =
            if (checkSDKVersionAbove14()) {
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    updateIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    appWidgetId,
                    updateIntent,
                    PendingIntent.FLAG_MUTABLE,
                )
            }
        views.setOnClickPendingIntent(R.id.waRefreshButton, pendingIntent)

        appWidgetManager.updateAppWidget(appWidgetId, views)
        return views
    }

    /**
     * Stops any countdown and links the list to the RemoteViewsService. It then sets one click
     * template that the list rows fill in.
     */
    private fun setupListState() {
        widgetTimerManager.stopAndClearTimer(appWidgetId)

        val remoteViewsIntent = Intent(context, AuthenticatorWidgetRemoteViewsService::class.java)
        remoteViewsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Turning the intent into its own data URI makes intents for different widget ids
        // distinct. Without this, widgets could share one adapter.
        remoteViewsIntent.data = Uri.parse(remoteViewsIntent.toUri(Intent.URI_INTENT_SCHEME))

        val intent = Intent(context, MainActivity::class.java)
        // Tapping the container opens MainActivity.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val templateIntent = Intent(context, AuthenticatorWidgetProvider::class.java)
        templateIntent.action = "WIDGET_CODE_SELECTED"
        // Fill-in intents from list rows can only be merged into a mutable template, hence
        // FLAG_MUTABLE.
        val templatePendingIntent =
            if (checkSDKVersionAbove14()) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    templateIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    templateIntent,
                    PendingIntent.FLAG_MUTABLE,
                )
            }

        val views =
            RemoteViews(context.packageName, R.layout.widget_authenticator).apply {
                setOnClickPendingIntent(R.id.waToAppContainer, pending)
                setRemoteAdapter(R.id.waListView, remoteViewsIntent)
                // The empty view replaces the list while the adapter has no items.
                setEmptyView(R.id.waListView, R.id.waEmptyView)

                setViewVisibility(R.id.waCodeState, View.GONE)
                setViewVisibility(R.id.waBackToList, View.GONE)

                setPendingIntentTemplate(R.id.waListView, templatePendingIntent)
            }

        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Tells the service's factory to reload the list data.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.waListView)
    }

    /**
     * Compares strictly above TIRAMISU, so it is true on API 34 and later.
     */
    private fun checkSDKVersionAbove14(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU

    // Regenerates the stored code when its time window has already run out.
    private suspend fun checkedIsCodeValid(codeId: Long) {
        val code =
            withContext(scope.coroutineContext) { codesRepository.getCodeById(codeId) } ?: return
        // A negative remaining time means the window has passed. Zero still counts as valid.
        val isReadyForRefresh = oneTimePasswordManager.getLeftCodeTimeInSeconds(codeTimestamp = code.codeTimestamp) < 0L
        if (isReadyForRefresh) {
            updateCode(code)
        }
    }

    /**
     * Generates a code for the current time and saves it together with that timestamp. A null
     * result from generateCode is saved as an empty string.
     */
    private suspend fun updateCode(code: CodeEntity) =
        withContext(scope.coroutineContext) {
            val currentTime = System.currentTimeMillis()
            val newCode = oneTimePasswordManager.generateCode(code.secret, currentTime)
            val newCodeEntity =
                code.copy(
                    code = newCode ?: "",
                    codeTimestamp = currentTime,
                )
            codesRepository.addCode(newCodeEntity)
        }
}
