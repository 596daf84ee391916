/*
 * Models a service icon as one of three cases: a network URL, a named local drawable, or the
 * shared default object.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.graphics.drawable.Drawable

sealed class ServiceIcon {

    val isNetwork
        get() = this is NetworkIcon

    val isLocalIcon
        get() = this is LocalIcon

    class NetworkIcon(val url: String) : ServiceIcon()
    class LocalIcon(val name: String, val drawable: Drawable) : ServiceIcon()
    object DefaultIcon : ServiceIcon()
}
