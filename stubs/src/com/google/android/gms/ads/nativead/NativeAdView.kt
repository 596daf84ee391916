// Stand-in for Google Mobile Ads' NativeAdView: a plain container that shows the ad's headline
// and body in the views the app registers.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class NativeAdView(context: Context) : FrameLayout(context) {

    var headlineView: View? = null
    var bodyView: View? = null

    fun setNativeAd(nativeAd: NativeAd) {
        (headlineView as? TextView)?.text = nativeAd.headline
        (bodyView as? TextView)?.text = nativeAd.body
    }
}
