/*
 * Builds QRCodeFragmentViewModel objects for Dagger from providers of a CsvManager, a ShareUtils
 * and a Gson. get() asks the three providers for values and passes them to newInstance, which
 * calls the constructor; create() just wraps the providers in a new factory. Nothing is cached, so
 * each get() yields a new view model.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr;

import com.google.gson.Gson;
import com.miterio.authenticator.utils.CsvManager;
import com.miterio.authenticator.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRCodeFragmentViewModel_Factory implements Factory<QRCodeFragmentViewModel> {
  private final Provider<CsvManager> csvManagerProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public QRCodeFragmentViewModel_Factory(Provider<CsvManager> csvManagerProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<Gson> gsonProvider) {
    this.csvManagerProvider = csvManagerProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QRCodeFragmentViewModel get() {
    // The providers are read in constructor order: CSV manager, share utility, then Gson.
    return newInstance(csvManagerProvider.get(), shareUtilsProvider.get(), gsonProvider.get());
  }

  public static QRCodeFragmentViewModel_Factory create(Provider<CsvManager> csvManagerProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<Gson> gsonProvider) {
    return new QRCodeFragmentViewModel_Factory(csvManagerProvider, shareUtilsProvider, gsonProvider);
  }

  public static QRCodeFragmentViewModel newInstance(CsvManager csvManager, ShareUtils shareUtils,
      Gson gson) {
    return new QRCodeFragmentViewModel(csvManager, shareUtils, gson);
  }
}
