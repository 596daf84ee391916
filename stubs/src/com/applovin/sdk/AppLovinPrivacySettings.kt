// Stand-in for the AppLovin SDK's AppLovinPrivacySettings: remembers the consent flag (no SDK
// runs behind it).
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        context.applicationContext.getSharedPreferences("applovin_privacy_stand_in", Context.MODE_PRIVATE)
            .edit().putBoolean("has_user_consent", hasUserConsent).apply()
    }
}
