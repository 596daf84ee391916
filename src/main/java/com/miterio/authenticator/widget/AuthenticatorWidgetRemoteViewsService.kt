/*
 * Creates a row factory for each widget list binding, passing along the binding intent that
 * carries the widget id.
 */
package com.miterio.authenticator.widget

import android.content.Intent
import android.widget.RemoteViewsService

class AuthenticatorWidgetRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return AuthenticatorWidgetRemoteViewsFactory(applicationContext, intent)
    }
}
