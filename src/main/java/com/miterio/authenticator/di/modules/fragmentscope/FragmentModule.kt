/*
 * Exposes one fragment, its child FragmentManager, and camera-permission and biometric helpers
 * built around it to a fragment-scoped component, with each created once per component.
 */
package com.miterio.authenticator.di.modules.fragmentscope

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.miterio.authenticator.core.di.scopes.FragmentScope
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.utils.BiometricAuthManager
import com.miterio.authenticator.utils.CameraPermissionManager

import dagger.Module
import dagger.Provides

@Module
class FragmentModule(val fragment: Fragment) {

    @FragmentScope
    @Provides
    fun provideFragment(): Fragment {
        return fragment
    }

    /**
     * Any FragmentManager injected in this scope is this fragment's child manager, not the
     * activity's.
     */
    @FragmentScope
    @Provides
    fun provideChildFragmentManager(): FragmentManager {
        return fragment.childFragmentManager
    }

    /**
     * The fragment parameter resolves through provideFragment, while provideBiometricAuthManager
     * reads the field directly; both yield the same instance.
     */
    @FragmentScope
    @Provides
    fun providePermissionManager(fragment: Fragment, coroutineDispatchers: CoroutineDispatchers) =
        CameraPermissionManager(fragment, coroutineDispatchers)

    @FragmentScope
    @Provides
    fun provideBiometricAuthManager(): BiometricAuthManager {
        return BiometricAuthManager(fragment)
    }
}
