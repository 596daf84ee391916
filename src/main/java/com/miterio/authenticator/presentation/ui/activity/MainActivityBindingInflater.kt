/*
 * Singleton function object that builds MainActivity's view binding from a LayoutInflater, so it
 * can be passed wherever a (LayoutInflater) -> ActivityMainBinding is expected.
 */
package com.miterio.authenticator.presentation.ui.activity

import android.view.LayoutInflater
import com.miterio.authenticator.databinding.ActivityMainBinding

/**
 * Inflates the [ActivityMainBinding] used by [MainActivity].
 */
internal object MainActivityBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }
}
