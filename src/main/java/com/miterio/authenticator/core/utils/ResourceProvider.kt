/*
 * Gives a scoped way to reach Android resources of the injected Context: strings, plurals, arrays,
 * animations, colors, dimensions and drawables. Most methods pass straight through to
 * context.resources. The drawable pair works together: getDrawableResourceByName resolves a name
 * to an id, and getDrawableById loads it, mapping the 0 returned for unknown names to null instead
 * of throwing.
 */
package com.miterio.authenticator.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.miterio.authenticator.core.di.scopes.ActivityScope
import javax.inject.Inject

@ActivityScope
class ResourceProvider @Inject constructor(
    val context: Context,
){
    fun getString(@StringRes id: Int): String = context.resources.getString(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders, so quantity 1 in
     * English selects the "one" entry.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String = context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getAnimation(@AnimRes id: Int): XmlResourceParser = context.resources.getAnimation(id)

    fun getColor(@ColorRes id: Int, theme: Resources.Theme?): Int = context.resources.getColor(id, theme)

    fun getDimension(@DimenRes id: Int): Float = context.resources.getDimension(id)

    /**
     * 0 when the package has no drawable of that name.
     */
    @SuppressLint("DiscouragedApi")
    fun getDrawableResourceByName(name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /**
     * Null for id 0 or an id that names no drawable.
     */
    fun getDrawableById(@DrawableRes id: Int): Drawable? =
        if (id == 0) null else try {
            // ContextCompat loads through the context, so the drawable picks up the context's
            // theme.
            ContextCompat.getDrawable(context, id)
        } catch (e: Resources.NotFoundException) {
            null
        }

}
