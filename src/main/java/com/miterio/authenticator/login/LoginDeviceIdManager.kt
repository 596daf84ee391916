/*
 * Returns this device's identifier. It reads ANDROID_ID from system settings only while the stored
 * preference is empty, then caches it so later calls return the stored value.
 */
package com.miterio.authenticator.login

import android.content.Context
import android.provider.Settings
import com.miterio.authenticator.core.utils.PreferencesManager
import javax.inject.Inject

class LoginDeviceIdManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val context: Context
) {
    fun getDeviceId(): String {
        if (preferencesManager.deviceId.isEmpty()) {
            preferencesManager.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return preferencesManager.deviceId
    }
}
