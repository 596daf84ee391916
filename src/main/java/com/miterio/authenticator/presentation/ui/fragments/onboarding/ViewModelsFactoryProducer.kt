/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup: the owner's default factory if
 * the owner provides one, otherwise the fragment's own default factory.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    private val fragment = fragment
    private val ownerDelegate = ownerDelegate
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefaultFactory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val defaultFactory = hasDefaultFactory?.defaultViewModelProviderFactory
        // Falling back to the fragment means an owner that lacks
        // HasDefaultViewModelProviderFactory still gets a factory.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
