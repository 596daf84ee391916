/*
 * Builds Dagger components for activities and fragments at runtime and calls the component's
 * inject overload for the concrete class through reflection. An activity component is built from
 * the Application's appComponent plus an ActivityModule. A fragment component is built from its
 * host activity's activityComponent plus a FragmentModule, so the activity must be injected before
 * its fragments.
 */
package com.miterio.authenticator.di.utils

import androidx.fragment.app.Fragment

import com.miterio.authenticator.Application
import com.miterio.authenticator.di.component.ActivityComponent
import com.miterio.authenticator.di.component.DaggerActivityComponent
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.component.FragmentComponent
import com.miterio.authenticator.di.modules.activityscope.ActivityModule
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment

object DaggerUtils {

    fun <T : ViewBindingBaseActivity<*>> injectIntoBaseNewActivityInstance(instance: T): ActivityComponent {
        val injector = injectToActivity(instance)
        // The component's inject overload is looked up for the concrete activity class
        val secondMethod = ActivityComponent::class.java.getMethod("inject", instance.javaClass)
        // getMethod matches the exact runtime class, so a missing overload throws
        // NoSuchMethodException, which this path does not catch.
        secondMethod.invoke(injector, instance)
        return injector
    }

    private fun injectToActivity(activity: ViewBindingBaseActivity<*>): ActivityComponent {
        // The cast fails with ClassCastException unless the application context is this app's
        // Application class.
        return DaggerActivityComponent.builder()
            .appComponent((activity.applicationContext as Application).appComponent)
            .activityModule(ActivityModule(activity))
            .build()
    }

    fun <T : ViewBindingBaseFragment<*>> injectIntoBaseNewFragmentInstance(instance: T) {
        try {
            // A fragment that is not attached to an activity throws here; like every failure
            // below, it is rethrown as IllegalStateException after the stack trace is printed.
            val activity = (instance as Fragment).activity!!
            injectIntoBaseNewFragmentInstance(activity as ViewBindingBaseActivity<*>,
                instance as Fragment)
        } catch (t: Throwable) {
            t.printStackTrace()
            throw IllegalStateException("Please add inject method into the FragmentComponent ${instance::class}")
        }
    }

    private fun <T : Fragment> injectIntoBaseNewFragmentInstance(
        activity: ViewBindingBaseActivity<*>,
        baseInstance: T,
    ) {
        try {
            // Reads activity.activityComponent, which must already be set when this runs.
            val component = DaggerFragmentComponent.builder()
                .activityComponent(activity.activityComponent)
                .fragmentModule(FragmentModule(baseInstance))
                .build()
            val injector = FragmentComponent::class.java.getMethod("inject", baseInstance.javaClass)
            injector.invoke(component, baseInstance)
        } catch (t: Throwable) {
            t.printStackTrace()
            throw IllegalStateException("Please add inject method into the FragmentComponent ${baseInstance.javaClass}")
        }
    }
}
