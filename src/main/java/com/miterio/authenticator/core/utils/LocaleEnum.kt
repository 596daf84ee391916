/*
 * Pairs each supported locale with its language code string.
 */
package com.miterio.authenticator.core.utils

enum class LocaleEnum(val code: String) {
    RU("ru"),
    EN("en")
}
