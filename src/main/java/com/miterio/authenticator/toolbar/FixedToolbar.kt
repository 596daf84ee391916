/*
 * Extends the Material toolbar so that setting the navigation icon also sets the visibility of the
 * toolbar's private navigation button view: hidden when the icon is null, shown otherwise.
 */
package com.miterio.authenticator.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar

class FixedToolbar(
    context: Context,
    attrs: AttributeSet?
) : MaterialToolbar(context, attrs) {
    companion object {
        /**
         * Looked up once and shared by every instance; setNavigationIcon reads it on each call.
         */
        private val navButtonViewField =
            Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
    }

    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)

        // The navigation button view is private in Toolbar, so it is reached through reflection
        val navButtonView = navButtonViewField.get(this) as? View

        navButtonView?.visibility = if (icon == null) {
            GONE
        } else {
            VISIBLE
        }
    }
}
