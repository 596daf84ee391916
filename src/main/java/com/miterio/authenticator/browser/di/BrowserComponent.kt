/*
 * Dagger singleton component built from the core and browser modules. It injects both browser
 * fragments and exposes the Engine, so callers outside injection share the same singleton engine
 * instance.
 */
package com.miterio.authenticator.browser.di

import com.miterio.authenticator.browser.browser.BrowserFragment
import com.miterio.authenticator.browser.browser.BrowserTabsFragment
import com.miterio.authenticator.browser.di.module.BrowserModule
import com.miterio.authenticator.core.di.module.CoreModule

import dagger.Component

import javax.inject.Singleton

import mozilla.components.concept.engine.Engine

@Singleton
@Component(
    modules = [CoreModule::class, BrowserModule::class]
)
interface BrowserComponent {

    fun inject(browserFragment: BrowserFragment)
    fun inject(browserTabsFragment: BrowserTabsFragment)
    fun provideEngine(): Engine
}
