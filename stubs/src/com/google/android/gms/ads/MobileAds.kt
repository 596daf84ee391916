// Stand-in for Google Mobile Ads' MobileAds: initialization completes at once with the one adapter
// of the stand-in ready (its ad requests all end in "no fill").
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val status = object : InitializationStatus {
            override val adapterStatusMap: Map<String, AdapterStatus> = mapOf(
                MobileAds::class.java.name to object : AdapterStatus {
                    override val initializationState = AdapterStatus.State.READY
                    override val description = "Stand-in adapter: no ads are served"
                    override val latency = 0
                }
            )
        }
        StandInAds.post { listener.onInitializationComplete(status) }
    }
}
