/*
 * Supplies a ThumbnailStorage, one of the inputs BrowserModule_ProvideBrowserStoreFactory takes,
 * by passing a Context to BrowserModule.provideThumbnailStorage.
 */
package com.miterio.authenticator.browser.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mozilla.components.browser.thumbnails.storage.ThumbnailStorage;

public final class BrowserModule_ProvideThumbnailStorageFactory implements Factory<ThumbnailStorage> {
  private final BrowserModule module;

  private final Provider<Context> contextProvider;

  public BrowserModule_ProvideThumbnailStorageFactory(BrowserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailStorage get() {
    // A fresh context is pulled from the provider on each call, and the module is called again.
    return provideThumbnailStorage(module, contextProvider.get());
  }

  public static BrowserModule_ProvideThumbnailStorageFactory create(BrowserModule module,
      Provider<Context> contextProvider) {
    return new BrowserModule_ProvideThumbnailStorageFactory(module, contextProvider);
  }

  public static ThumbnailStorage provideThumbnailStorage(BrowserModule module, Context context) {
    // The null check throws NullPointerException if the module returns null, so the store factory
    // never receives null storage from this path.
    return Preconditions.checkNotNullFromProvides(module.provideThumbnailStorage(context));
  }
}
