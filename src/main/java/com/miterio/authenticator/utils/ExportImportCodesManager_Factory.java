/*
 * Dagger factory for ExportImportCodesManager, which takes no dependencies. The factory itself is
 * shared, while get() builds a new manager each time.
 */
package com.miterio.authenticator.utils;

import dagger.internal.Factory;

public final class ExportImportCodesManager_Factory implements Factory<ExportImportCodesManager> {
  @Override
  public ExportImportCodesManager get() {
    return newInstance();
  }

  public static ExportImportCodesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExportImportCodesManager newInstance() {
    return new ExportImportCodesManager();
  }

  /**
   * This holder defers creating the shared factory until create() first touches it, relying on
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ExportImportCodesManager_Factory INSTANCE = new ExportImportCodesManager_Factory();
  }
}
