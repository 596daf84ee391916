/*
 * Receives the home-screen widget broadcasts and routes them to the singleton
 * AuthenticatorWidgetStateManager, which owns one state helper per widget id. Update broadcasts
 * are told apart by which extra they carry: show the list, refresh, or re-run onUpdate for one
 * widget. Any other update broadcast goes to the platform handler, which calls onUpdate. onUpdate
 * registers or refreshes a helper for each id, onDeleted drops them, and code taps arrive as
 * WIDGET_CODE_SELECTED broadcasts. Other code calls updateMyWidgets to refresh every placed widget
 * of this provider.
 */
package com.miterio.authenticator.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.miterio.authenticator.extensions.appComponent

class AuthenticatorWidgetProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val widgetStateManager = context.appComponent.provideAuthenticatorWidgetStateManager()
        // Each deleted id loses its helper and its stored widget record; an empty array changes
        // nothing.
        appWidgetIds.forEach {
            widgetStateManager.removeWidgetStateHelper(it)
        }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val widgetStateManager = context.appComponent.provideAuthenticatorWidgetStateManager()
        // Reuses the helper already kept for this id, or creates and stores one, and either way
        // redraws its state.
        widgetStateManager.addWidgetStateHelper(appWidgetId, appWidgetManager)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val widgetStateManager =
                    context.appComponent.provideAuthenticatorWidgetStateManager()
                // The checks run in order and only the first extra present is acted on, so an
                // intent carrying both the show-list and refresh extras only returns to the list.
                if (intent.hasExtra(WIDGET_SHOULD_BE_SHOW_LIST)) {
                    widgetStateManager.setupListState(
                        intent.getIntExtra(
                            WIDGET_SHOULD_BE_SHOW_LIST, -1
                        )
                    )
                } else if (intent.hasExtra(WIDGET_SHOULD_BE_REFRESHED)) {
                    // Missing ids fall back to an empty array, so the broadcast then does nothing.
                    val ids = intent.extras?.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                        ?: intArrayOf()
                    ids.forEach {
                        widgetStateManager.setupRefreshState(it)
                    }
                } else if (intent.hasExtra(WIDGET_SHOULD_BE_UPDATED)) {
                    // The extra's value is the single widget id to update; -1 is used if it cannot
                    // be read as an int.
                    val ids = intArrayOf(intent.getIntExtra(WIDGET_SHOULD_BE_UPDATED, -1))
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    onUpdate(context, appWidgetManager, ids)
                } else {
                    super.onReceive(context, intent)
                }
            }
            WIDGET_CODE_SELECTED -> {
                val widgetStateManager =
                    context.appComponent.provideAuthenticatorWidgetStateManager()
                widgetStateManager.onCodeSelected(intent)
            }
            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    companion object {
        const val WIDGET_CODE_ID = "WIDGET_CODE_ID"
        const val WIDGET_CODE_SELECTED = "WIDGET_CODE_SELECTED"
        const val WIDGET_SHOULD_BE_REFRESHED = "WIDGET_SHOULD_BE_REFRESHED"
        const val WIDGET_SHOULD_BE_SHOW_LIST = "WIDGET_SHOULD_BE_SHOW_LIST"
        const val WIDGET_SHOULD_BE_UPDATED = "WIDGET_SHOULD_BE_UPDATED"

        fun updateMyWidgets(context: Context) {
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context, AuthenticatorWidgetProvider::class.java)
            )
            Intent(context, AuthenticatorWidgetProvider::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // Only the presence of this extra matters; its value is just the key repeated.
                putExtra(WIDGET_SHOULD_BE_REFRESHED, WIDGET_SHOULD_BE_REFRESHED)
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }.also {
                context.sendBroadcast(it)
            }
        }
    }
}
