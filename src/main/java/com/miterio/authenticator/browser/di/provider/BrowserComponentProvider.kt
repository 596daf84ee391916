/*
 * Lets any implementing class expose a BrowserComponent to callers that need one.
 */
package com.miterio.authenticator.browser.di.provider

import com.miterio.authenticator.browser.di.BrowserComponent

interface BrowserComponentProvider {
    val browserComponent: BrowserComponent
}
