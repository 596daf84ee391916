/*
 * Each invoke returns the same fragment that was given at construction.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
