/*
 * Wraps the paywall in a full-screen dialog whose layout holds one container. onViewCreated puts
 * the first PremiumFragment there on a fresh start. openFragment swaps later screens in on the
 * child back stack, so navigation stays inside the dialog. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.miterio.authenticator.presentation.ui.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.DialogFragmentContainerBinding
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServicePremiumModel
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumFragment

/**
 * Full-screen dialog that hosts the paywall (PremiumFragment) and, on request, the screens it
 * opens (the login screen) as child fragments in dialogContainer.
 */
class PremiumContainerDialogFragment() : DialogFragment() {

    /**
     * Kept only in this field, not in fragment arguments, so an instance made through the
     * no-argument constructor passes null to PremiumFragment.
     */
    private var servicePremiumModel: ServicePremiumModel? = null

    private var _binding: DialogFragmentContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    constructor(servicePremiumModel: ServicePremiumModel?) : this() {
        this.servicePremiumModel = servicePremiumModel
    }

    override fun getTheme(): Int = R.style.FullscreenDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restore the child fragment manager brings back its own fragments, so the paywall is
        // not added a second time.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, PremiumFragment.newInstance(null, servicePremiumModel))
                .commit()
        }
    }

    /**
     * Shows fragment in place of the current one; Back returns to the previous one.
     */
    fun openFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.dialogContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
