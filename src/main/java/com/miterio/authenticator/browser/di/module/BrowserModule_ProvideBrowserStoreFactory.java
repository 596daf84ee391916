/*
 * Builds a BrowserStore for the Dagger graph by handing a Context, an Engine and a
 * ThumbnailStorage to BrowserModule.provideBrowserStore. Each get() resolves all three providers
 * in that order and then calls the static helper. No instance is kept in this class, so each call
 * asks the module again.
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.state.store.BrowserStore;
import mozilla.components.browser.thumbnails.storage.ThumbnailStorage;
import mozilla.components.concept.engine.Engine;

public final class BrowserModule_ProvideBrowserStoreFactory implements Factory<BrowserStore> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<ThumbnailStorage> thumbnailStorageProvider;

  public BrowserModule_ProvideBrowserStoreFactory(BrowserModule module,
      Provider<Context> contextProvider, Provider<Engine> engineProvider,
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.engineProvider = engineProvider;
    this.thumbnailStorageProvider = thumbnailStorageProvider;
  }

  @Override
  public BrowserStore get() {
    // The engine and the thumbnail storage are resolved before the module is called. If either
    // provider throws, the exception surfaces here and the module is never asked for a store.
    return provideBrowserStore(module, contextProvider.get(), engineProvider.get(), thumbnailStorageProvider.get());
  }

  public static BrowserModule_ProvideBrowserStoreFactory create(BrowserModule module,
      Provider<Context> contextProvider, Provider<Engine> engineProvider,
      Provider<ThumbnailStorage> thumbnailStorageProvider) {
    return new BrowserModule_ProvideBrowserStoreFactory(module, contextProvider, engineProvider, thumbnailStorageProvider);
  }

  public static BrowserStore provideBrowserStore(BrowserModule module, Context context,
      Engine engine, ThumbnailStorage thumbnailStorage) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserStore(context, engine, thumbnailStorage));
  }
}
