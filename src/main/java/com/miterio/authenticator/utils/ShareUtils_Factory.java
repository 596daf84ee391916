/*
 * Dagger factory for ShareUtils. get() draws a Context, a FileManager and a CoroutineDispatchers
 * from its three Providers and passes them to newInstance, which constructs a new ShareUtils on
 * each call.
 */
package com.miterio.authenticator.utils;

import android.content.Context;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.core.utils.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The Providers are only stored here. Lookup is deferred to get(), so each ShareUtils receives
   * the dependencies that are current when it is created.
   */
  public ShareUtils_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ShareUtils get() {
    return newInstance(contextProvider.get(), fileManagerProvider.get(), dispatchersProvider.get());
  }

  public static ShareUtils_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ShareUtils_Factory(contextProvider, fileManagerProvider, dispatchersProvider);
  }

  /**
   * The parameter order is context, file manager, then dispatchers. It matches the ShareUtils
   * constructor and the order in which get() reads the Providers.
   */
  public static ShareUtils newInstance(Context context, FileManager fileManager,
      CoroutineDispatchers dispatchers) {
    return new ShareUtils(context, fileManager, dispatchers);
  }
}
