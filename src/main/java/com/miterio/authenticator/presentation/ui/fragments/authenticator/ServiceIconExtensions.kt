/*
 * Provides ServiceIcon helpers. One picks the source to display an icon from, and the other tells
 * whether two icons show the same picture.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import androidx.core.graphics.drawable.toBitmapOrNull

// The URL for a network icon, a bitmap for a local icon, null otherwise.
fun ServiceIcon.getCurrentIcon(): Any? {
    return if (this is ServiceIcon.NetworkIcon) {
        this.url
    } else if (this is ServiceIcon.LocalIcon) {
        // toBitmapOrNull can return null, so a local icon may also give null.
        this.drawable.toBitmapOrNull()
    } else null
}

/**
 * Network icons are compared by URL and local icons by their drawables.
 */
fun ServiceIcon.isServiceIconTheSameAs(serviceIconToCompare: ServiceIcon): Boolean {
    return if (this.isNetwork && serviceIconToCompare.isNetwork) {
        (this as? ServiceIcon.NetworkIcon)?.url == (serviceIconToCompare as? ServiceIcon.NetworkIcon)?.url
    } else if (this.isLocalIcon && serviceIconToCompare.isLocalIcon) {
        (this as? ServiceIcon.LocalIcon)?.drawable == (serviceIconToCompare as? ServiceIcon.LocalIcon)?.drawable
    } else {
        // This branch is reached when the icons are of different kinds or neither flag is set, and
        // it falls back to ServiceIcon's own equality.
        this == serviceIconToCompare
    }
}
