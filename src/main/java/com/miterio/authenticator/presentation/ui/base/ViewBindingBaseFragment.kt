/*
 * Plain fragment base with the same binding lifecycle as the dialog base: the binding is inflated
 * in onCreateView and cleared in onDestroyView. It also injects dependencies into the fragment
 * before super.onCreate. The companion helper builds a fragment reflectively and sets its
 * arguments from key/value pairs.
 */
package com.miterio.authenticator.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.miterio.authenticator.di.utils.DaggerUtils

abstract class ViewBindingBaseFragment<VB: ViewBinding> : Fragment() {

    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB

    private var _binding: VB? = null
    /**
     * Public accessor; it throws NullPointerException outside the onCreateView to onDestroyView
     * window.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any code that
        // runs during or after it.
        DaggerUtils.injectIntoBaseNewFragmentInstance(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
            // Requires a public no-argument constructor, and only argument values that bundleOf
            // can store.
            val t = T::class.java.newInstance()
            t.arguments = bundleOf(*params)
            return t
        }
    }
}
