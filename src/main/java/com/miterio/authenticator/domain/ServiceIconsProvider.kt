/*
 * Loads PNG drawables from the assets services folder into a name-keyed map on a background IO
 * coroutine, and exposes the latest map through servicesMap. prepareIconsIfNeeded starts that load
 * once, or makes later callers wait while it is still running. It also builds favicon request
 * strings from a host the user typed.
 */
package com.miterio.authenticator.domain

import android.graphics.drawable.Drawable
import android.util.Log
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.ResourceProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class ServiceIconsProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    companion object {
        const val HOST_PREFIX = "https://"
    }

    private var job: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keys are asset file names without ".png". The map is filled on the IO thread, and
     * each icon publishes a new map, so a reader on another thread always gets a whole map that
     * nothing changes afterwards.
     */
    @Volatile
    private var loadedServicesMap: Map<String, Drawable> = emptyMap()

    val servicesMap: Map<String, Drawable>
        get() = loadedServicesMap


    private fun parseIconsFromAssets() {
        // With no asset manager, nothing loads and the map stays empty.
        val assetManager = resourceProvider.context.assets ?: return
        val fileNames = assetManager.list("services").orEmpty()
        fileNames.forEach {
            // A file named bank.png gives the key bank, and a name without .png is kept whole.
            val serviceName = it.substringBefore(".png")
            try {
                val imageStream = assetManager.open("services/$it")
                imageStream.use { stream -> Drawable.createFromStream(stream, null) }?.let {
                    loadedServicesMap = loadedServicesMap + (serviceName to it)
                }
            } catch (ex: Exception) {
                Log.e(javaClass.simpleName, "Drawable parse error: $ex")
            }
        }
    }

    suspend fun prepareIconsIfNeeded() {
        // A caller arriving while the load runs waits for it, but the caller that starts the load
        // returns without waiting.
        if (job?.isActive == true) {
            Log.e("CodeItemsViewHolder", "codes join prepareIconsIfNeeded")
            job?.join()
        } else {
            // If every icon failed to load, the map stays empty and the next call starts the load
            // again.
            if (loadedServicesMap.isNotEmpty()) {
                return
            }
            job = scope.launch {
                parseIconsFromAssets()
            }
        }
    }

    fun getNetworkIconUrlByUserInput(host: String, isQuality: Boolean = false, hasDomainSuffix: Boolean = false): String {
        // Appends .com unless the host contains a dot and hasDomainSuffix is true: site becomes
        // site.com, and site.org stays site.org only when hasDomainSuffix is true.
        val endSuffix = if (host.split(".").size < 2 || !hasDomainSuffix) "$host.com" else host
        val googleSizeParameter = if (isQuality) "64" else "256"
        return HOST_PREFIX + "www.google.com/s2/favicons?domain=$endSuffix&sz=$googleSizeParameter"
    }
}
