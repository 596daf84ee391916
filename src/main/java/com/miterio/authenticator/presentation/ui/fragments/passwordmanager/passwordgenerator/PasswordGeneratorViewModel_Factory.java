/*
 * Creates PasswordGeneratorViewModel instances, which take no dependencies, so the factory stores
 * no providers and one shared factory object serves every create() call.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordGeneratorViewModel_Factory implements Factory<PasswordGeneratorViewModel> {
  @Override
  public PasswordGeneratorViewModel get() {
    // Only the factory is shared; each get() still builds a new view model.
    return newInstance();
  }

  public static PasswordGeneratorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordGeneratorViewModel newInstance() {
    return new PasswordGeneratorViewModel();
  }

  // INSTANCE is built when this holder class is first initialised, on the first create() call, and
  // the JVM runs that initialisation once.
  private static final class InstanceHolder {
    private static final PasswordGeneratorViewModel_Factory INSTANCE = new PasswordGeneratorViewModel_Factory();
  }
}
