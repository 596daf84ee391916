/*
 * Supplies a SearchEngine by handing a Context to BrowserModule.provideSearchEngine. Like the
 * other factories in this package, it keeps the module and provider and defers all work to get().
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.state.search.SearchEngine;

public final class BrowserModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  public BrowserModule_ProvideSearchEngineFactory(BrowserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchEngine get() {
    // The context is fetched anew on every call, and the module is asked again each time. This
    // class does not cache the result.
    return provideSearchEngine(module, contextProvider.get());
  }

  public static BrowserModule_ProvideSearchEngineFactory create(BrowserModule module,
      Provider<Context> contextProvider) {
    return new BrowserModule_ProvideSearchEngineFactory(module, contextProvider);
  }

  public static SearchEngine provideSearchEngine(BrowserModule module, Context context) {
    // The null check turns a null from the module into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(module.provideSearchEngine(context));
  }
}
