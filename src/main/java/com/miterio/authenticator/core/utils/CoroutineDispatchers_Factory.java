/*
 * Assembles a CoroutineDispatchers holder from four separately provided CoroutineDispatcher
 * values, one per role: main, IO, default and unconfined. All four share one type, so only the
 * parameter position in every constructor and method here keeps the roles apart.
 */
package com.miterio.authenticator.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoroutineDispatchers_Factory implements Factory<CoroutineDispatchers> {
  private final Provider<CoroutineDispatcher> mainProvider;

  private final Provider<CoroutineDispatcher> iOProvider;

  private final Provider<CoroutineDispatcher> defaultProvider;

  private final Provider<CoroutineDispatcher> unconfinedProvider;

  // The parameter order here is the same role order used by create() and newInstance(). Keep all
  // three in step when adding or reordering a dispatcher.
  public CoroutineDispatchers_Factory(Provider<CoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> iOProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    this.mainProvider = mainProvider;
    this.iOProvider = iOProvider;
    this.defaultProvider = defaultProvider;
    this.unconfinedProvider = unconfinedProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    // Argument order must match the constructor: main, io, computation, unconfined. All four are
    // CoroutineDispatcher, so swapping two still compiles but hands out the wrong dispatcher.
    return newInstance(mainProvider.get(), iOProvider.get(), defaultProvider.get(), unconfinedProvider.get());
  }

  public static CoroutineDispatchers_Factory create(Provider<CoroutineDispatcher> mainProvider,
      Provider<CoroutineDispatcher> iOProvider, Provider<CoroutineDispatcher> defaultProvider,
      Provider<CoroutineDispatcher> unconfinedProvider) {
    return new CoroutineDispatchers_Factory(mainProvider, iOProvider, defaultProvider, unconfinedProvider);
  }

  // default_ carries a trailing underscore because default is a reserved Java keyword. It is
  // passed on as the third constructor argument.
  public static CoroutineDispatchers newInstance(CoroutineDispatcher main, CoroutineDispatcher io,
      CoroutineDispatcher default_, CoroutineDispatcher unconfined) {
    return new CoroutineDispatchers(main, io, default_, unconfined);
  }
}
