/*
 * Base activity that creates the dependency component, applies the saved auto night mode setting,
 * and then inflates the subclass's view binding as the content view. The order in onCreate
 * matters: the component and the onDaggerInitialized hook come first, because the night mode
 * setting is read from that component. Theme and night mode are set before super.onCreate. The
 * binding is created only after super.onCreate and is cleared in onDestroy, so it is null outside
 * that window.
 */
package com.miterio.authenticator.presentation.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.viewbinding.ViewBinding
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.isSystemNightMode
import com.miterio.authenticator.core.extensions.setStatusBarMode
import com.miterio.authenticator.core.models.SettingsAutoNightMode
import com.miterio.authenticator.di.component.ActivityComponent
import com.miterio.authenticator.di.utils.DaggerUtils

abstract class ViewBindingBaseActivity<viewBinding: ViewBinding>: AppCompatActivity() {

    private var _binding: viewBinding? = null
    val binding: viewBinding?
        get() = _binding

    lateinit var activityComponent: ActivityComponent

    abstract val bindingInflater: (inflater: LayoutInflater) -> viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent = DaggerUtils.injectIntoBaseNewActivityInstance(instance = this)
        // This hook runs before super.onCreate and before the binding exists, so overrides must
        // not touch binding or views.
        onDaggerInitialized(savedInstanceState)

        setTheme(R.style.Theme_Authenticator)

        // True only when the setting is ENABLED.
        val isNightInMode = activityComponent.providePreferencesManager().autoNightMode == SettingsAutoNightMode.ENABLED

        // Sets the app-wide default night mode. Any value other than ENABLED or DISABLED follows
        // the system.
        when(activityComponent.providePreferencesManager().autoNightMode) {
            SettingsAutoNightMode.ENABLED -> setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            SettingsAutoNightMode.DISABLED -> setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Applies the default just set to this activity's delegate.
        delegate.applyDayNight()

        // For example, with ENABLED the flag passed below is true whatever the system does. With
        // any other non-DISABLED value it is true only in system night mode. With DISABLED both
        // parts are false.
        val nightMode = isSystemNightMode() && (activityComponent.providePreferencesManager().autoNightMode != SettingsAutoNightMode.DISABLED)

        setStatusBarMode((nightMode || isNightInMode),false)
        super.onCreate(savedInstanceState)
        // The binding is nullable here and reads null before this line and after onDestroy.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    open fun onDaggerInitialized(savedInstanceState: Bundle?) {
    }

}
