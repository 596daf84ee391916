/*
 * Yields the ViewModelStore of the lazily resolved owner; the first invoke forces the lazy, so the
 * owner must be available by then.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    private val ownerDelegate = ownerDelegate
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
