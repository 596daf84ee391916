// Stand-in for Google Mobile Ads' AdapterStatus.
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val initializationState: State
    val description: String
    val latency: Int

    enum class State { NOT_READY, READY }
}
