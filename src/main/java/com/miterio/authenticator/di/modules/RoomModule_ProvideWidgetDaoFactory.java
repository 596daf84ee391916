/*
 * Supplies WidgetDao by calling RoomModule.provideWidgetDao with the injected Context. get() only
 * resolves the context, and the static provideWidgetDao invokes the module and throws
 * NullPointerException on a null result.
 */
package com.miterio.authenticator.di.modules;

import android.content.Context;

import com.miterio.authenticator.widget.dao.WidgetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideWidgetDaoFactory implements Factory<WidgetDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideWidgetDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetDao get() {
    // The context is fetched again on every call, and this class caches neither the context nor
    // the returned dao.
    return provideWidgetDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideWidgetDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideWidgetDaoFactory(module, contextProvider);
  }

  public static WidgetDao provideWidgetDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDao(context));
  }
}
