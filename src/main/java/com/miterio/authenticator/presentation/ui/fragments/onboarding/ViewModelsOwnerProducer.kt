/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; the cast throws if the produced
 * value is null or is not a ViewModelStoreOwner.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(producer: () -> Any?) : () -> ViewModelStoreOwner {
    private val ownerProducer = producer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
