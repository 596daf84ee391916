// Stand-in for Google Mobile Ads' InitializationStatus.
package com.google.android.gms.ads.initialization

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}
