/*
 * Dagger factory that assembles a CsvManager from a Context, a FileManager and a ShareUtils, each
 * pulled from its own Provider when get() runs. newInstance then calls the constructor, so every
 * get() returns a distinct CsvManager.
 */
package com.miterio.authenticator.utils;

import android.content.Context;

import com.miterio.authenticator.core.utils.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CsvManager_Factory implements Factory<CsvManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public CsvManager_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider, Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public CsvManager get() {
    // Dependencies are read once per call in constructor order: context, then file manager, then
    // share utils. The ShareUtils comes from its own Provider, so its construction is decided
    // outside this factory.
    return newInstance(contextProvider.get(), fileManagerProvider.get(), shareUtilsProvider.get());
  }

  public static CsvManager_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider, Provider<ShareUtils> shareUtilsProvider) {
    return new CsvManager_Factory(contextProvider, fileManagerProvider, shareUtilsProvider);
  }

  /**
   * Builds a CsvManager directly from instances the caller already has, bypassing all three
   * Providers.
   */
  public static CsvManager newInstance(Context context, FileManager fileManager, ShareUtils shareUtils) {
    return new CsvManager(context, fileManager, shareUtils);
  }
}
