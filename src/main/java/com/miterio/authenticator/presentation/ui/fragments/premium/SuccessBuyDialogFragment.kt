/*
 * Shows a full-screen dialog after a successful purchase that neither back press nor outside touch
 * can close. Only its two close buttons end it, and each one runs dismissFragmentCallback before
 * dismissing.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.setOnClickListeners
import com.miterio.authenticator.databinding.FragmentSuccessfulBuyBinding
import kotlin.ReplaceWith

class SuccessBuyDialogFragment : DialogFragment() {

    companion object {
        const val SUCCESS_FRAGMENT_TAG = "SUCCESS_FRAGMENT_TAG"
        /**
         * The callback is stored on a plain field of the new instance rather than in arguments.
         */
        fun newInstance(dismissFragmentCallback: (() -> Unit)?) = SuccessBuyDialogFragment().apply {
            this.dismissFragmentCallback = dismissFragmentCallback
        }
    }

    private var _binding: FragmentSuccessfulBuyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var dismissFragmentCallback: (() -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is overridden with an empty body, and the dialog takes its style from
        // getTheme.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java", ReplaceWith("backPressedCallback?.invoke()"))
            override fun onBackPressed() {
                // Back press is ignored; the dialog closes only via its close buttons
            }
        }.apply {
            // If the window is null, the ?. chain skips setting the animation.
            window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        }
    }

    override fun getTheme(): Int {
        return R.style.SuccessScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turning off isCancelable blocks dismissal by outside touch as well.
        isCancelable = false
        _binding = FragmentSuccessfulBuyBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButtons()
    }

    private fun setupCloseButtons() = binding.apply {
        listOf(fsbClose, fsButtonClose).setOnClickListeners {
            // The callback fires before dismiss(), so the owner reacts while the fragment is still
            // attached.
            dismissFragmentCallback?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases view references once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
