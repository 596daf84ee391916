/*
 * Builds the rows of a widget's code list, one per stored code, showing issuer and account. Rows
 * are read straight from the codes repository on every getCount and getViewAt call, with nothing
 * cached, so onDataSetChanged has no work to do. Each row's fill-in intent carries the code id and
 * the widget id for the tap handler.
 */
package com.miterio.authenticator.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.miterio.authenticator.Application
import com.miterio.authenticator.R
import com.miterio.authenticator.dao.CodeEntity

class AuthenticatorWidgetRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent?
) : RemoteViewsService.RemoteViewsFactory {

    private val appComponent by lazy { (context.applicationContext as Application).appComponent }
    private val codesRepo by lazy { appComponent.provideCodesRepository() }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    private fun getItemsToDisplay(): List<CodeEntity> {
        return codesRepo.getAllCodesSync()
    }

    override fun onDataSetChanged() {
    }

    override fun getCount(): Int {
        return getItemsToDisplay().size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val row = RemoteViews(context.packageName, R.layout.widget_list_item)
        // The list is fetched again here, so if it shrank since getCount the position may be past
        // the end, and the loading view is returned instead.
        val codeEntity = getItemsToDisplay().getOrNull(position) ?: return getLoadingView()
        val codeTitle = codeEntity.issuer
        val codeAccount = codeEntity.account
        row.setTextViewText(R.id.wliTitleTextView, codeTitle)
        row.setTextViewText(R.id.wliSecondTextView, codeAccount)
        val intent = Intent().apply {
            putExtra(
                AuthenticatorWidgetProvider.WIDGET_CODE_ID,
                codeEntity.id
            )
            // The widget id comes from the intent this factory was created with, defaulting to
            // INVALID_APPWIDGET_ID.
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                intent?.getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
                )
            )
        }
        row.setOnClickFillInIntent(
            R.id.wliParentView,
            intent
        )
        return row
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(
            context.packageName,
            R.layout.widget_loading_view
        )
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        // Row ids are the positions, not the code ids.
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
