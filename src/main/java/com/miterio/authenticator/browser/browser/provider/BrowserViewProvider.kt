/*
 * Hooks view inflation so that a request for the GeckoEngineView class name gets an engine view
 * from the browser component, returned as a plain View. Any other name yields null so the caller
 * can fall back.
 */
package com.miterio.authenticator.browser.browser.provider

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.miterio.authenticator.browser.di.BrowserComponent
import com.miterio.authenticator.browser.di.provider.BrowserComponentProvider

import mozilla.components.browser.engine.gecko.GeckoEngineView

class BrowserViewProvider(context: Context) {
    /**
     * Resolved on first use; the cast fails at that point if the application does not implement
     * BrowserComponentProvider.
     */
    private val component: BrowserComponent by lazy {
        (context.applicationContext as BrowserComponentProvider).browserComponent
    }

    fun createBrowserEngineView(context: Context, name: String, attrs: AttributeSet): View? {
        if (name != GeckoEngineView::class.java.name) {
            return null
        }

        return component.provideEngine().createView(context, attrs).asView()
    }
}
