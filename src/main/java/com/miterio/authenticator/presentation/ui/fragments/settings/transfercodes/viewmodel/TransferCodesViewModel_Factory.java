/*
 * Dagger factory that creates a TransferCodesViewModel. get() asks the held Provider for a
 * TransferCodesRepository and hands it to newInstance, which constructs a new view model on each
 * call.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.viewmodel;

import com.miterio.authenticator.presentation.ui.fragments.settings.transfercodes.repository.TransferCodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferCodesViewModel_Factory implements Factory<TransferCodesViewModel> {
  private final Provider<TransferCodesRepository> repositoryProvider;

  public TransferCodesViewModel_Factory(Provider<TransferCodesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferCodesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the Provider. Nothing is fetched from it until get() runs, so no repository
   * exists before the first view model is requested.
   */
  public static TransferCodesViewModel_Factory create(
      Provider<TransferCodesRepository> repositoryProvider) {
    return new TransferCodesViewModel_Factory(repositoryProvider);
  }

  public static TransferCodesViewModel newInstance(TransferCodesRepository repository) {
    return new TransferCodesViewModel(repository);
  }
}
