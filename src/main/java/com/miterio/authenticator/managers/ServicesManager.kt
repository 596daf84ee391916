/*
 * Turns JSON fetched through the remote config manager into lists of ServiceModel, grouped by the
 * keys of the top-level JSON object, with an icon attached to each entry. Both public suspend
 * fetchers switch to the IO dispatcher and ask the remote config manager for JSON. They parse it
 * with serviceJsonToModel and pass the result to a caller callback instead of returning it. Icons
 * come from mapServiceIcon: a fixed set of names maps to bundled drawables, other names with a
 * link get a network icon for the link's domain, and the rest get a fallback drawable. Any
 * drawable that cannot be loaded becomes DefaultIcon.
 */
package com.miterio.authenticator.managers

import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.presentation.models.ServiceModel
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.core.utils.ResourceProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

import org.json.JSONObject

@Singleton
class ServicesManager @Inject constructor(
    private val remoteConfigManager: FBRemoteConfigManager,
    private val serviceIconsProvider: ServiceIconsProvider,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: CoroutineDispatchers
) {
    /**
     * Only the "popular" category of the parsed map is used, so a missing key or a category
     * dropped for being empty reaches the callback as an empty list.
     */
    suspend fun getPopularServices(result: (List<ServiceModel>) -> Unit) {
        withContext(dispatchers.io) {
            remoteConfigManager.getPopularServices { jsonPopularServices ->
                val result1 =
                    serviceJsonToModel(jsonPopularServices, true)["popular"] ?: emptyList()
                result.invoke(result1)
            }
        }
    }

    suspend fun getServicesFromRemoteConfig(
        result: (Map<String, List<ServiceModel>>) -> Unit
    ) {
        withContext(dispatchers.io) {
            // Any failure while parsing, such as malformed JSON or an item without "name" or
            // "link", is reported as an empty map rather than a partial result.
            remoteConfigManager.getServices { jsonAllServices ->
                try {
                    val sortedServices = serviceJsonToModel(jsonAllServices)
                    result.invoke(sortedServices)
                } catch (e: Exception) {
                    result.invoke(emptyMap())
                }
            }
        }
    }

    /**
     * Map service to ServiceIcon - supports both local and remote icons
     */
    fun mapServiceIcon(service: String, serviceUrl: String? = null): ServiceIcon {
        // The whole name is compared in lowercase, so "Google" matches but "Google Mail" falls
        // through to the default branch.
        return when (service.lowercase()) {
            // Local icons for popular services
            "facebook" -> getLocalIconResource("facebook_logo")
            "fortnite" -> getLocalIconResource("fortnite_logo")
            "instagram" -> getLocalIconResource("instagram_logo")
            "binance" -> getLocalIconResource("binance_logo")
            "coinbase" -> getLocalIconResource("coinbase_logo")
            "kraken" -> getLocalIconResource("kraken_logo")
            "bitfinex" -> getLocalIconResource("bitfinex_logo")
            "google" -> getLocalIconResource("google_logo")
            "x.com" -> getLocalIconResource("x_logo")
            "whatsapp" -> getLocalIconResource("whatsapp_logo")
            "linkedin" -> getLocalIconResource("linkedin_logo")

            // Additional services with local icons
            "discord" -> getLocalIconResource("discord_logo")
            "microsoft" -> getLocalIconResource("microsoft_logo")
            "amazon" -> getLocalIconResource("amazon_logo")
            "ebay" -> getLocalIconResource("ebay_logo")
            "paypal" -> getLocalIconResource("paypal_logo")
            "reddit" -> getLocalIconResource("reddit_logo")
            "tiktok" -> getLocalIconResource("tiktok_logo")
            "netflix" -> getLocalIconResource("netflix_logo")

            // Default: network icon for the link's domain, or the fallback icon
            else -> {
                if (serviceUrl != null) {
                    val domain = extractDomainFromUrl(serviceUrl)
                    // The provider receives the bare domain from extractDomainFromUrl, not the
                    // full link.
                    val faviconUrl = serviceIconsProvider.getNetworkIconUrlByUserInput(domain, true, true)
                    ServiceIcon.NetworkIcon(faviconUrl)
                } else {
                    getLocalIconResource("ic_service_fallback")
                }
            }
        }
    }

    /**
     * Get local icon resource
     */
    private fun getLocalIconResource(resourceName: String): ServiceIcon {
        // The name is first turned into a resource id and the id into a drawable. Only a non-null
        // drawable yields a LocalIcon, which keeps the name alongside it.
        val resId = resourceProvider.getDrawableResourceByName(resourceName)
        val drawable = resourceProvider.getDrawableById(resId)
        return if (drawable != null) {
            ServiceIcon.LocalIcon(resourceName, drawable)
        } else {
            ServiceIcon.DefaultIcon // Fallback if resource not found
        }
    }

    /**
     * Extract domain from URL (strips scheme, "www." and path)
     */
    private fun extractDomainFromUrl(url: String): String {
        val withoutProtocol = url.replace(Regex("^https?://"), "")
        val withoutWww = withoutProtocol.replace(Regex("^www\\."), "")
        return withoutWww.split("/")[0]
    }

    /**
     * Expects an object whose keys are categories, each holding an array of objects with "name"
     * and "link". The map keeps key iteration order because mutableMapOf preserves insertion
     * order.
     */
    private fun serviceJsonToModel(json: String, isPopular: Boolean = false): Map<String, List<ServiceModel>> {
        if (json.isBlank()) return emptyMap()

        val sortedServices = mutableMapOf<String, List<ServiceModel>>()
        val jsonObject = JSONObject(json)

        for (key in jsonObject.keys()) {
            val jsonArray = jsonObject.getJSONArray(key)
            val serviceList = mutableListOf<ServiceModel>()

            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                val name = item.getString("name")
                val link = item.getString("link")

                // Icon is resolved from both name and link
                val serviceIcon = mapServiceIcon(name, link)

                val serviceModel = ServiceModel(name, serviceIcon)
                serviceList.add(serviceModel)
            }

            // Categories with no items are left out, so callers never receive an empty list under
            // a key.
            if (serviceList.isNotEmpty()) {
                sortedServices.put(key, serviceList)
            }
        }
        return sortedServices
    }
}
