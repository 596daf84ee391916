package com.miterio.authenticator.core.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.miterio.authenticator.core.di.scopes.ActivityScope
import javax.inject.Inject

/**
 * Values follow the injected context's locale and configuration.
 */
@ActivityScope
class ResourceProvider @Inject constructor(
    private val context: Context,
){
    fun getString(@StringRes id: Int): String = context.resources.getString(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)

    /**
     * Quantity only selects the plural form. It is not put into the text unless it is passed again
     * in formatArgs.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String = context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getAnimation(@AnimRes id: Int): XmlResourceParser = context.resources.getAnimation(id)

    /**
     * A null theme resolves the color without theme attributes.
     */
    fun getColor(@ColorRes id: Int, theme: Resources.Theme?): Int = context.resources.getColor(id, theme)

    fun getDimension(@DimenRes id: Int): Float = context.resources.getDimension(id)

}
