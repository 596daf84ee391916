/*
 * Window and system-bar helpers for an Activity. They switch the status bar's icon mode and tint,
 * and measure the status and navigation bars from platform dimension resources. hasNavBar compares
 * the real display size with the usable size. getNavigationBarHeight and getNavigationBarWidth
 * return 0 whenever hasNavBar says no. A platform dimension that cannot be found resolves to 0
 * instead of failing.
 */
package com.miterio.authenticator.core.extensions

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View

/**
 * Dark mode clears the light-status-bar flag so icons draw light, and uses the darker overlay.
 * Light mode sets the flag and uses the lighter overlay. Each write happens only when the value
 * would change.
 */
fun Activity.setStatusBarMode(isDarkMode: Boolean, forceTransparentStatusBar: Boolean) {
    val window = window
    val decorView = window.decorView
    val lightStatusBar = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    val flags = decorView.systemUiVisibility

    if (isDarkMode) {
        // Clears only this bit and leaves the other visibility flags as they were.
        if (flags and lightStatusBar == lightStatusBar) decorView.systemUiVisibility = flags and lightStatusBar.inv()
        // forceTransparentStatusBar replaces either overlay with full transparency.
        val shouldSetColor = if (forceTransparentStatusBar) Color.TRANSPARENT
        else DARK_STATUS_BAR_OVERLAY

        if (window.statusBarColor != shouldSetColor) {
            window.statusBarColor = shouldSetColor
        }
    } else {
        if (flags and lightStatusBar != lightStatusBar) decorView.systemUiVisibility = flags or lightStatusBar
        val shouldSetColor = if (forceTransparentStatusBar) Color.TRANSPARENT
        else LIGHT_STATUS_BAR_OVERLAY

        if (window.statusBarColor != shouldSetColor) {
            window.statusBarColor = shouldSetColor
        }
    }
}

fun Activity.getStatusBarHeight(): Int {
    // Looks the dimension up by name in the framework's "android" package; an id of 0 means not
    // found and gives height 0.
    val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")

    return if (statusBarHeightResId > 0) resources.getDimensionPixelSize(statusBarHeightResId) else 0
}

fun Activity.hasNavBar(): Boolean {
    val usableScreenSize = Point()
    var realScreenSize = Point()
    val metrics = DisplayMetrics()

    // getRealMetrics includes system decorations while getSize excludes them. For example, a real
    // height of 2340 and a usable height of 2214 leave a 126 px gap, which counts only if
    // navigation_bar_height is also 126.
    windowManager.defaultDisplay.getRealMetrics(metrics)
    realScreenSize.x = metrics.widthPixels
    realScreenSize.y = metrics.heightPixels

    windowManager.defaultDisplay.getSize(usableScreenSize)

    var hasNavBar = false

    // The height (or width) lost between the real display and the usable area counts as a nav bar
    // only if it equals the platform navigation_bar_height (or navigation_bar_width).
    if (realScreenSize.y != usableScreenSize.y) {
        val navBarSize = realScreenSize.y - usableScreenSize.y
        val navBarHeightResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navBarHeight = if (navBarHeightResId > 0) {
            resources.getDimensionPixelSize(navBarHeightResId)
        } else 0

        if (navBarHeight != 0 && navBarSize == navBarHeight) {
            hasNavBar = true
        }
    } else if (realScreenSize.x != usableScreenSize.x) {
        val navBarSize = realScreenSize.x - usableScreenSize.x
        val navBarWidthResId = resources.getIdentifier("navigation_bar_width", "dimen", "android")
        val navBarWidth = if (navBarWidthResId > 0) {
            resources.getDimensionPixelSize(navBarWidthResId)
        } else 0

        if (navBarWidth != 0 && navBarSize == navBarWidth) {
            hasNavBar = true
        }
    }

    return hasNavBar
}

fun Activity.getNavigationBarHeight(): Int {
    if (!hasNavBar()) return 0

    val orientation = resources.configuration.orientation
    // A smallest width under 600 dp counts as a phone. A phone in landscape is treated as having a
    // side bar, so its height is 0 and getNavigationBarWidth reports the bar instead.
    val isSmartphone = resources.configuration.smallestScreenWidthDp < 600

    return if (isSmartphone && Configuration.ORIENTATION_LANDSCAPE == orientation) {
        0
    } else {
        // Tablets and portrait phones read the orientation-specific platform dimension.
        val navBarHeightResId = resources.getIdentifier(
            if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height"
            else "navigation_bar_height_landscape",
            "dimen", "android"
        )

        return if (navBarHeightResId > 0) resources.getDimensionPixelSize(navBarHeightResId) else 0
    }
}

fun Activity.getNavigationBarWidth(): Int {
    if (!hasNavBar()) return 0

    val orientation = resources.configuration.orientation
    val isSmartphone = resources.configuration.smallestScreenWidthDp < 600

    // Mirror of getNavigationBarHeight: the width is nonzero only for a phone in landscape with a
    // detected bar.
    return if (isSmartphone && Configuration.ORIENTATION_LANDSCAPE == orientation) {
        val navBarWidthResId = resources.getIdentifier(
            "navigation_bar_width",
            "dimen", "android"
        )

        return if (navBarWidthResId > 0) resources.getDimensionPixelSize(navBarWidthResId) else 0
    } else {
        0
    }
}

private const val DARK_STATUS_BAR_OVERLAY = 0x33000000.toInt()
private const val LIGHT_STATUS_BAR_OVERLAY = 0X0F000000.toInt()
