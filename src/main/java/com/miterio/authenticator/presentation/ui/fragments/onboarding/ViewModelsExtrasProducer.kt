/*
 * Supplies CreationExtras for a view-model lookup, trying the caller's producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    producer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer = producer
    private val ownerDelegate = ownerDelegate


    override fun invoke(): CreationExtras {
        val exts = extrasProducer?.invoke()
        if (exts != null) {
            return exts
        }
        // ownerDelegate.value resolves the lazy owner, and this line is reached only when the
        // caller's producer is null or returns null.
        val hasDefaultExtras = ownerDelegate.value as? HasDefaultViewModelProviderFactory

        return hasDefaultExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
