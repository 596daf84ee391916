/*
 * Wraps the AndroidX biometric library for one fragment, reporting whether the device can
 * authenticate and showing a prompt whose outcome comes back as a Boolean. The prompt info and
 * main-thread executor are built when the manager is created, so the fragment must already be
 * attached to an activity by then.
 */
package com.miterio.authenticator.utils

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.miterio.authenticator.R
import com.miterio.authenticator.core.di.scopes.FragmentScope
import java.util.concurrent.Executor
import javax.inject.Inject

@FragmentScope
class BiometricAuthManager @Inject constructor(private val fragment: Fragment) {

    private val biometricManager = BiometricManager.from(fragment.requireActivity())

    private val executor: Executor = ContextCompat.getMainExecutor(fragment.requireActivity())

    private val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(fragment.getString(R.string.biometric_dialog_title))
        .setSubtitle(fragment.getString(R.string.biometric_dialog_subtitle))
        .setNegativeButtonText(fragment.getString(R.string.biometric_dialog_use_password))
        .build()

    fun checkIsDeviceHasBiometric(result: (Any) -> Unit) {
        // Below API 30 the callback gets a Boolean from isDeviceSecure; from API 30 on, it gets
        // the Int status from canAuthenticate, such as BIOMETRIC_SUCCESS, so callers must handle
        // both types.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val keyguardManager =
                fragment.requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            result(keyguardManager.isDeviceSecure)
        } else {
            result(
                biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or
                            BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
            )
        }
    }

    fun displayLoginBiometric(result: (res: Boolean) -> Unit) {
        val biometricPrompt =
            BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
                // Tapping the negative button also ends up here and reports false.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    result(false)
                }

                override fun onAuthenticationSucceeded(result1: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result1)
                    result(true)
                }

                // Called for each rejected attempt while the prompt stays open, so result(false)
                // can arrive several times and still be followed by result(true).
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    result(false)
                }
            })

        biometricPrompt.authenticate(promptInfo)
    }
}
