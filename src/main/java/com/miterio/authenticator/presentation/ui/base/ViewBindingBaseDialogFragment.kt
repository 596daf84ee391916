/*
 * Bottom-sheet dialog base that inflates a binding supplied by the subclass in onCreateView and
 * drops it in onDestroyView. The non-null binding accessor is usable only between those two calls.
 * The companion builds any fragment through its no-argument constructor and attaches the given
 * pairs as its arguments bundle.
 */
package com.miterio.authenticator.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ViewBindingBaseDialogFragment<VB: ViewBinding> : BottomSheetDialogFragment() {

    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        inline fun <reified T : Fragment> newFragmentInstance(vararg params: Pair<String, Any?>): T {
            // Reflection needs a public no-argument constructor on T.
            val t = T::class.java.newInstance()
            // Each value must be a type that bundleOf accepts, otherwise it throws
            // IllegalArgumentException.
            t.arguments = bundleOf(*params)
            return t
        }
    }
}
