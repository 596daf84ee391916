/*
 * No-argument Boolean provider whose answer is always false.
 */
package com.miterio.authenticator.presentation.ui.activity

internal object ToolbarAppBarConfigDefault : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
