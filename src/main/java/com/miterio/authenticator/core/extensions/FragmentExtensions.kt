/*
 * Fragment shortcuts that open the system notification settings for the app or for one of its
 * channels. They also pass screen-size, dp and color lookups on to the host activity or context.
 */
package com.miterio.authenticator.core.extensions

import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A launch failure, such as no activity handling the intent, is only printed and never thrown.
 */
fun Fragment.startActivitySafety(intent: Intent) {
    runCatching {
        startActivity(intent)
    }.onFailure(Throwable::printStackTrace)
}

fun Fragment.openAppNotificationSettings() {
    // This launch is not wrapped, so a failure reaches the caller. A detached fragment has a null
    // context and puts a null package extra.
    startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
        putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
    })
}

fun Fragment.openAppChannelNotificationSettings(channelId: String) {
    startActivity(Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").apply {
        putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        putExtra("android.provider.extra.CHANNEL_ID", channelId)
    })
}

/**
 * Resolves the string resource to the channel id text before delegating.
 */
fun Fragment.openAppChannelNotificationSettings(@StringRes channelId: Int) {
    openAppChannelNotificationSettings(
        channelId = getString(channelId)
    )
}

fun Fragment.getScreenWidth(): Int {
    // requireActivity throws when the fragment is not attached, so these helpers work only while
    // it is attached.
    return requireActivity().getScreenWidth()
}

fun Fragment.getScreenHeight(): Int {
    return requireActivity().getScreenHeight()
}

fun Fragment.getScreenHeightDp(): Int {
    return requireActivity().screenHeightDp
}

fun Fragment.getScreenWidthDp(): Int {
    return requireActivity().screenWidthDp
}

fun Fragment.pixelsToDps(pixels: Float): Int {
    return requireContext().pixelsToIntDps(pixels)
}

fun Fragment.getColorCompat(@ColorRes colorId: Int): Int {
    return requireContext().getColorCompat(colorId)
}
