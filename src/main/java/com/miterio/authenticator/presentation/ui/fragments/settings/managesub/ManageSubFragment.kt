/*
 * Sets up the subscription help screen once its views exist: a build-time flag picks which texts,
 * image and button are visible, and both buttons share one handler. That handler builds a view
 * intent for the store's subscriptions page with this app's package name in the query and hands it
 * to startActivitySafety.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.managesub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.startActivitySafety
import com.miterio.authenticator.databinding.FragmentManageSubscriptionsBinding
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment

/**
 * Tells how to manage or cancel the subscription: the store's steps, and a button that opens the
 * store's subscriptions page. Huawei builds show the AppGallery text and image instead.
 */
class ManageSubFragment : ViewBindingBaseFragment<FragmentManageSubscriptionsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageSubscriptionsBinding
        get() = FragmentManageSubscriptionsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The flag is fixed when the app is built, so the choice is made per build, not per
            // device.
            val isHuawei = BuildConfig.ISHUAWEI
            fmsTextHuawei.beVisibleIf(isHuawei)
            fmsImageHuawei.beVisibleIf(isHuawei)
            fmsOpenTheGoogle.beGoneIf(isHuawei)
            fmsInTheUpper.beGoneIf(isHuawei)
            fmsButton.beGoneIf(isHuawei)
            // Both buttons run the same handler, so they open the same page.
            fmsButton.setOnClickListener { openStoreSubscriptions() }
            fmsLinkButton.setOnClickListener { openStoreSubscriptions() }
        }
    }

    private fun openStoreSubscriptions() {
        // The package query value is the application ID, e.g. the base URL followed directly by
        // this app's ID.
        startActivitySafety(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$STORE_SUBSCRIPTIONS_URL${BuildConfig.APPLICATION_ID}")
            )
        )
    }

    companion object {
        /**
         * The URL ends with "package=" so the application ID can be appended with nothing in
         * between.
         */
        private const val STORE_SUBSCRIPTIONS_URL =
            "https://play.google.com/store/account/subscriptions?package="
    }
}
