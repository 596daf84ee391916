/*
 * Supplies WidgetRepository through Dagger from a WidgetDao provider. Each get() reads the
 * provider and passes the DAO to newInstance, which constructs a separate repository every time,
 * since this factory caches nothing.
 */
package com.miterio.authenticator.widget.repository;

import com.miterio.authenticator.widget.dao.WidgetDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  private final Provider<WidgetDao> widgetDaoProvider;

  public WidgetRepository_Factory(Provider<WidgetDao> widgetDaoProvider) {
    this.widgetDaoProvider = widgetDaoProvider;
  }

  @Override
  public WidgetRepository get() {
    return newInstance(widgetDaoProvider.get());
  }

  public static WidgetRepository_Factory create(Provider<WidgetDao> widgetDaoProvider) {
    return new WidgetRepository_Factory(widgetDaoProvider);
  }

  public static WidgetRepository newInstance(WidgetDao widgetDao) {
    return new WidgetRepository(widgetDao);
  }
}
