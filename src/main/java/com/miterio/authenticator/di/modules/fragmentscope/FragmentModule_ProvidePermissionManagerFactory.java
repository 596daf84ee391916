/*
 * Supplies CameraPermissionManager by passing a Fragment and a CoroutineDispatchers instance to
 * FragmentModule.providePermissionManager. The constructor and create only store the module and
 * both providers. get() resolves the fragment first and the dispatchers second. The static helper
 * then calls the module and throws NullPointerException on a null result.
 */
package com.miterio.authenticator.di.modules.fragmentscope;

import androidx.fragment.app.Fragment;

import com.miterio.authenticator.core.utils.CoroutineDispatchers;
import com.miterio.authenticator.utils.CameraPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidePermissionManagerFactory implements Factory<CameraPermissionManager> {
  private final FragmentModule module;

  // Its value is the fragment handed to the permission manager. It is read on every get(), not at
  // construction.
  private final Provider<Fragment> fragmentProvider;

  // Supplies the dispatchers given to the permission manager, resolved after the fragment on each
  // call.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public FragmentModule_ProvidePermissionManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CameraPermissionManager get() {
    return providePermissionManager(module, fragmentProvider.get(), coroutineDispatchersProvider.get());
  }

  public static FragmentModule_ProvidePermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new FragmentModule_ProvidePermissionManagerFactory(module, fragmentProvider, coroutineDispatchersProvider);
  }

  public static CameraPermissionManager providePermissionManager(FragmentModule instance,
      Fragment fragment, CoroutineDispatchers coroutineDispatchers) {
    // Argument order follows the module signature: the fragment, then the dispatchers.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManager(fragment, coroutineDispatchers));
  }
}
