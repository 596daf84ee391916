/*
 * Asks the user whether to leave the app in a bottom sheet that also shows a native ad. onCreate
 * injects adsManager, which onViewCreated then uses to load the ad and wire the buttons, so
 * injection has to come first. Cancel requests a new ad and dismisses the sheet, while Close
 * finishes the host activity.
 */
package com.miterio.authenticator.presentation.ui.fragments.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.databinding.FragmentCloseAppBottomSheetBinding
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseDialogFragment
import javax.inject.Inject

class CloseBottomSheetFragment :
    ViewBindingBaseDialogFragment<FragmentCloseAppBottomSheetBinding>() {

    @Inject
    lateinit var adsManager: AdsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be a ViewBindingBaseActivity, because the fragment
        // component is built from its activityComponent.
        DaggerFragmentComponent.builder()
            .activityComponent(((activity as ViewBindingBaseActivity<*>).activityComponent))
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet cannot be closed by the back button or by tapping outside it, so the two
        // buttons are the only way out.
        dialog?.setCancelable(false)
        setupNativeAd()
        setupUI()
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Expand the sheet to the full height of its content
            bottomSheetDialog.findViewById<View>(R.id.fcabsContainer)?.let {
                // Setting the peek height to the container's measured height shows the whole sheet
                // at once, and the relayout of the grandparent view applies it.
                bottomSheetDialog.behavior.peekHeight = it.height
                it.parent.parent.requestLayout()
            }
        }
    }

    private fun setupNativeAd() = binding.apply {
        adsManager.getNativeAd(requireActivity()) { nativeAd, isVisible ->
            fcabsNativeAd.addView(nativeAd)
            fcabsNativeAd.beVisibleIf(isVisible)
        }
    }

    private fun setupUI() = binding.apply {
        fcabsButtonCancel.setOnClickListener {
            adsManager.reloadNativeAd()
            dismiss()
        }
        fcabsButtonClose.setOnClickListener { activity?.finish() }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseAppBottomSheetBinding
        get() = FragmentCloseAppBottomSheetBinding::inflate
}
