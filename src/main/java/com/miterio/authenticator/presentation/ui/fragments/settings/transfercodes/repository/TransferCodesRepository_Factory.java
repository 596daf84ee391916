/*
 * Dagger factory that builds a TransferCodesRepository from a ResourceProvider. Each get() pulls
 * one ResourceProvider from the held Provider and passes it to newInstance, which calls the
 * constructor, so every call yields a new repository.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository;

import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferCodesRepository_Factory implements Factory<TransferCodesRepository> {
  private final Provider<ResourceProvider> resourceProvider;

  public TransferCodesRepository_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TransferCodesRepository get() {
    return newInstance(resourceProvider.get());
  }

  public static TransferCodesRepository_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TransferCodesRepository_Factory(resourceProvider);
  }

  /**
   * This static path skips the Provider, for callers that already hold a ResourceProvider.
   */
  public static TransferCodesRepository newInstance(ResourceProvider resourceProvider) {
    return new TransferCodesRepository(resourceProvider);
  }
}
