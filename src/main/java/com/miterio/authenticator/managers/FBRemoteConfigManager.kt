/*
 * Loads Firebase Remote Config values and keeps in memory a paywall variant, an onboarding
 * variant, and two JSON strings for services and popular services. fetchAllConfigs is the only
 * writer: it registers local defaults, fetches, activates, maps raw strings to enums and stores
 * the JSON strings in configData. The getters answer from memory and start a fetch with the longer
 * interval only while configData lacks what they need. A failed fetch still fills configData from
 * the defaults.
 */
package com.miterio.authenticator.managers

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages Firebase Remote Config settings and fetches data from Firebase,
 * with local fallback for services and popular services.
 */
@Singleton
class FBRemoteConfigManager @Inject constructor(
    private val context: Context
) {

    companion object {
        const val PAYWALL_VERSION_KEY = "paywall_version"
        const val INTRO_VERSION_KEY = "intro_version_android_25_07_01"
        const val SERVICES_KEY = "services"
        const val POPULAR_SERVICES_KEY = "popular_services"
        const val DEFAULT_SERVICE_KEY = "default_service"
        const val DEFAULT_POPULAR_SERVICE_KEY = "default_popular_service"
        const val DEFAULT_INTRO_VERSION_KEY = "default_intro_version"
        /**
         * Minimum fetch intervals in seconds: 30 at startup and 3600 for on-demand fetches, so a
         * fetch inside that window can reuse Remote Config's cached values.
         */
        const val STARTUP_EXPIRATION_TIME = 30L
        const val RESUME_EXPIRATION_TIME = 3600L
    }

    private val remoteConfig = Firebase.remoteConfig
    /**
     * Holds the two JSON strings once any fetch completes; while it is empty, no fetch has
     * finished and the getters start one.
     */
    private val configData = mutableMapOf<String, String>()
    private var paywallVersion: PaywallVersion = PaywallVersion.PAYWALL_A
    private var introVersion: OnboardingVersion = OnboardingVersion.REGULAR_ONBOARDING

    /**
     * Built during construction, so services.json is read from assets once per instance; an
     * unreadable asset leaves the default services string empty. The popular fallback is an inline
     * JSON object.
     */
    private val defaultConfig: Map<String, String> = mapOf(
        PAYWALL_VERSION_KEY to "A",
        DEFAULT_INTRO_VERSION_KEY to "regular_onboarding",
        DEFAULT_SERVICE_KEY to getServicesJsonContent(),
        DEFAULT_POPULAR_SERVICE_KEY to "{\"popular\":[{\"name\":\"Facebook\",\"link\":\"https://www.facebook.com\"},{\"name\":\"Fortnite\",\"link\":\"https://www.fortnite.com\"},{\"name\":\"Instagram\",\"link\":\"https://www.instagram.com\"},{\"name\":\"Binance\",\"link\":\"https://www.binance.com\"},{\"name\":\"Coinbase\",\"link\":\"https://www.coinbase.com\"},{\"name\":\"Kraken\",\"link\":\"https://www.kraken.com\"},{\"name\":\"Bitfinex\",\"link\":\"https://www.bitfinex.com\"},{\"name\":\"Google\",\"link\":\"https://www.google.com\"},{\"name\":\"x.com\",\"link\":\"https://www.x.com\"},{\"name\":\"WhatsApp\",\"link\":\"https://www.whatsapp.com\"},{\"name\":\"LinkedIn\",\"link\":\"https://www.linkedin.com\"},{\"name\":\"Discord\",\"link\":\"https://www.discord.com\"},{\"name\":\"Microsoft\",\"link\":\"https://www.microsoft.com\"},{\"name\":\"Amazon\",\"link\":\"https://www.amazon.com\"},{\"name\":\"eBay\",\"link\":\"https://www.ebay.com\"},{\"name\":\"PayPal\",\"link\":\"https://www.paypal.com\"},{\"name\":\"Reddit\",\"link\":\"https://www.reddit.com\"},{\"name\":\"TikTok\",\"link\":\"https://www.tiktok.com\"},{\"name\":\"Netflix\",\"link\":\"https://www.netflix.com\"}]}\n"
    )

    fun init() {
        fetchAllConfigs(isAppStartup = true) { }
    }

    fun fetchAllConfigs(isAppStartup: Boolean = true, callback: (Boolean) -> Unit) {
        // Registered again on every call, so the default_* keys exist as fallbacks for both
        // branches below.
        remoteConfig.setDefaultsAsync(defaultConfig)

        val expirationTime = if (isAppStartup) STARTUP_EXPIRATION_TIME else RESUME_EXPIRATION_TIME
        remoteConfig.fetch(expirationTime).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The listener does not check whether activation succeeded; values are read and
                // callback(true) is sent either way.
                remoteConfig.activate().addOnCompleteListener {
                    val paywallVersionValue = remoteConfig.getString(PAYWALL_VERSION_KEY)
                    // Anything other than A or B, including an empty string for an unset key,
                    // becomes PAYWALL_A.
                    paywallVersion = when (paywallVersionValue) {
                        "A" -> PaywallVersion.PAYWALL_A
                        "B" -> PaywallVersion.PAYWALL_B
                        else -> PaywallVersion.PAYWALL_A
                    }

                    val introVersionValue = remoteConfig.getString(INTRO_VERSION_KEY)
                    introVersion = when (introVersionValue) {
                        "regular_onboarding" -> OnboardingVersion.REGULAR_ONBOARDING
                        "onboarding_with_scan_service" -> OnboardingVersion.ONBOARDING_WITH_QR_SCAN
                        else -> OnboardingVersion.REGULAR_ONBOARDING
                    }

                    // An empty remote value falls back to the services.json content registered
                    // under DEFAULT_SERVICE_KEY.
                    var services = remoteConfig.getString(SERVICES_KEY)
                    if (services.isEmpty()) services = remoteConfig.getString(DEFAULT_SERVICE_KEY)
                    configData[SERVICES_KEY] = services

                    var popularServices = remoteConfig.getString(POPULAR_SERVICES_KEY)
                    if (popularServices.isEmpty()) popularServices = remoteConfig.getString(DEFAULT_POPULAR_SERVICE_KEY)
                    configData[POPULAR_SERVICES_KEY] = popularServices

                    callback(true)
                }
            } else {
                // On this failure path the variants are reset and the JSON strings come from the
                // default_* keys, so configData is still filled and the getters stop refetching.
                paywallVersion = PaywallVersion.PAYWALL_A
                introVersion = OnboardingVersion.REGULAR_ONBOARDING
                configData[SERVICES_KEY] = remoteConfig.getString(DEFAULT_SERVICE_KEY)
                configData[POPULAR_SERVICES_KEY] = remoteConfig.getString(DEFAULT_POPULAR_SERVICE_KEY)
                callback(false)
            }
        }
    }

    /**
     * Fetches only before any fetch has completed; the callback then gets whatever variant that
     * fetch left, fallback included.
     */
    fun initializePaywallVersion(callback: (PaywallVersion) -> Unit) {
        if (configData.isEmpty()) {
            fetchAllConfigs(isAppStartup = false) {
                callback(paywallVersion)
            }
        } else {
            callback(paywallVersion)
        }
    }

    fun initializeIntroVersion(callback: (OnboardingVersion) -> Unit) {
        if (configData.isEmpty()) {
            fetchAllConfigs(isAppStartup = false) {
                callback(introVersion)
            }
        } else {
            callback(introVersion)
        }
    }

    fun getServices(callback: (String) -> Unit) {
        // Refetches while the services string is not stored; an entry still missing after the
        // fetch reaches the callback as an empty string.
        if (configData.isEmpty() || !configData.containsKey(SERVICES_KEY)) {
            fetchAllConfigs(isAppStartup = false) {
                callback(configData[SERVICES_KEY] ?: "")
            }
        } else {
            callback(configData[SERVICES_KEY] ?: "")
        }
    }

    fun getPopularServices(callback: (String) -> Unit) {
        if (configData.isEmpty() || !configData.containsKey(POPULAR_SERVICES_KEY)) {
            fetchAllConfigs(isAppStartup = false) {
                callback(configData[POPULAR_SERVICES_KEY] ?: "")
            }
        } else {
            callback(configData[POPULAR_SERVICES_KEY] ?: "")
        }
    }

    /**
     * readLine drops line breaks, so the asset's lines are concatenated with nothing between them.
     */
    fun getServicesJsonContent(): String {
        return try {
            val inputStream = context.assets.open("services.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            var line: String? = reader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = reader.readLine()
            }
            reader.close()
            inputStream.close()
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
