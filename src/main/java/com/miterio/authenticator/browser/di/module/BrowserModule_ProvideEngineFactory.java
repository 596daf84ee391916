/*
 * Supplies the browser Engine by passing a Context from its provider to
 * BrowserModule.provideEngine. get() reads the context on each call and routes it through the
 * static provideEngine, which can also be called directly with a module and context already in
 * hand.
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.concept.engine.Engine;

public final class BrowserModule_ProvideEngineFactory implements Factory<Engine> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  public BrowserModule_ProvideEngineFactory(BrowserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Engine get() {
    return provideEngine(module, contextProvider.get());
  }

  public static BrowserModule_ProvideEngineFactory create(BrowserModule module,
      Provider<Context> contextProvider) {
    return new BrowserModule_ProvideEngineFactory(module, contextProvider);
  }

  public static Engine provideEngine(BrowserModule module, Context context) {
    // A null engine from the module raises NullPointerException here instead of being passed on to
    // whatever depends on it.
    return Preconditions.checkNotNullFromProvides(module.provideEngine(context));
  }
}
