/*
 * Keeps one AuthenticatorWidgetStateHelper per widget id in a singleton map and forwards the
 * provider's requests to the matching helper. addWidgetStateHelper is the only place helpers are
 * stored; the other calls fall back to a new, unstored helper when the id is unknown. Removal
 * drops the helper at once and deletes the widget's stored record in the background.
 */
package com.miterio.authenticator.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.widget.repository.WidgetRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class AuthenticatorWidgetStateManager @Inject constructor(
    private val context: Context,
    private val widgetRepository: WidgetRepository,
    private val codesRepository: CodesRepository,
    private val oneTimePasswordManager: OneTimePasswordManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val widgetTimerManager: AuthenticatorWidgetTimerManager
) {
    private val mapStateHelpers = mutableMapOf<Int, AuthenticatorWidgetStateHelper>()
    /**
     * SupervisorJob keeps one failed background deletion from cancelling the scope and later
     * deletions; the work runs on the io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)

    fun addWidgetStateHelper(appWidgetId: Int, appWidgetManager: AppWidgetManager) {
        // A known id just redraws its existing helper, so repeated onUpdate calls do not create
        // duplicates.
        if (mapStateHelpers.containsKey(appWidgetId)) {
            mapStateHelpers[appWidgetId]?.updateWidgetState()
        } else {
            AuthenticatorWidgetStateHelper(
                appWidgetId = appWidgetId,
                context = context,
                widgetRepository = widgetRepository,
                codesRepository = codesRepository,
                oneTimePasswordManager = oneTimePasswordManager,
                coroutineDispatchers = coroutineDispatchers,
                appWidgetManager = appWidgetManager,
                widgetTimerManager = widgetTimerManager
            ).also {
                it.updateWidgetState()
                mapStateHelpers[appWidgetId] = it
            }
        }
    }

    fun removeWidgetStateHelper(appWidgetId: Int) {
        mapStateHelpers.remove(appWidgetId)
        scope.launch {
            widgetRepository.removeWidgetById(appWidgetId)
        }
    }

    fun onCodeSelected(intent: Intent) {
        // A missing code id reads as -1 and a missing widget id as INVALID_APPWIDGET_ID; both are
        // passed on unchecked.
        val codeId = intent.getLongExtra(AuthenticatorWidgetProvider.WIDGET_CODE_ID, -1L)
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        getWidgetStateHelper(appWidgetId).onCodeSelected(appWidgetId, codeId)
    }

    fun setupRefreshState(appWidgetId: Int) {
        getWidgetStateHelper(appWidgetId).setupRefreshState()
    }

    fun setupListState(appWidgetId: Int) {
        getWidgetStateHelper(appWidgetId).returnToList(appWidgetId)
    }

    fun onRefreshClicked(intent: Intent) {
        // The widget id is read from the WIDGET_CODE_ID extra, with 0 when it is absent.
        val appWidgetId = intent.getIntExtra(AuthenticatorWidgetProvider.WIDGET_CODE_ID, 0)
        getWidgetStateHelper(appWidgetId).setupCodeWidgetState()
    }

    /**
     * A fallback helper is not put in the map, so each call for an unregistered id builds a fresh
     * one that holds no earlier state.
     */
    private fun getWidgetStateHelper(appWidgetId: Int): AuthenticatorWidgetStateHelper {
        return mapStateHelpers[appWidgetId] ?: AuthenticatorWidgetStateHelper(
            appWidgetId,
            context,
            widgetRepository,
            codesRepository,
            oneTimePasswordManager,
            coroutineDispatchers,
            AppWidgetManager.getInstance(context),
            widgetTimerManager
        )
    }
}
