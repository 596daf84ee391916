/*
 * Creates BillingUtils from a ResourceProvider and an ObjectToStringConverter. Both providers are
 * resolved on each get() and passed to newInstance in constructor order.
 */
package com.miterio.authenticator.billingimpl;

import com.miterio.authenticator.core.utils.ObjectToStringConverter;
import com.miterio.authenticator.core.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingUtils_Factory implements Factory<BillingUtils> {
  // Despite the name, this field is a Provider<ResourceProvider>. Calling get() on it returns the
  // ResourceProvider itself, not another Provider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public BillingUtils_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.resourceProvider = resourceProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public BillingUtils get() {
    return newInstance(resourceProvider.get(), objectToStringConverterProvider.get());
  }

  public static BillingUtils_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new BillingUtils_Factory(resourceProvider, objectToStringConverterProvider);
  }

  // This is the static path for callers that already hold both dependencies. It returns a new
  // BillingUtils on every call and does no null checking of its own.
  public static BillingUtils newInstance(ResourceProvider resourceProvider,
      ObjectToStringConverter objectToStringConverter) {
    return new BillingUtils(resourceProvider, objectToStringConverter);
  }
}
