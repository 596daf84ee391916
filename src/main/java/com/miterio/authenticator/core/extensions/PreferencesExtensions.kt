/*
 * SharedPreferences helpers that write single values asynchronously with apply. Lists and objects
 * are stored as Gson JSON strings and read back by the typed getters.
 */
package com.miterio.authenticator.core.extensions

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Begin Extensions to set data */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.saveLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.saveString(key: String, value: String?) {
    // A null value removes the key, as putString with null does.
    edit().putString(key, value).apply()
}

fun SharedPreferences.saveInt(key: String, value: Int?) {
    // A null value writes nothing and leaves any stored int in place.
    if (value != null) edit().putInt(key, value).apply()
}

fun SharedPreferences.saveList(key: String, value: List<Any>?) {
    if (value != null) saveString(key, Gson().toJson(value))
}

inline fun <reified T : Any?> SharedPreferences.getList(key: String): List<T> {
    val json = getString(key, null)
    // The reified T keeps the element type in the TypeToken, so Gson builds a List<T> and not raw
    // maps.
    val type = object : TypeToken<List<T>>() {}.type
    if (json != null) {
        return Gson().fromJson(json, type)
    }
    // A missing key gives an empty list.
    return emptyList()
}

inline fun <reified T> SharedPreferences.saveObject(key: String, value: T) {
    edit().putString(key, Gson().toJson(value)).apply()
}

inline fun <reified T : Any> SharedPreferences.getObject(key: String, clazz: Class<T>): T? {
    return try {
        // A missing key or unparsable JSON gives null.
        Gson().fromJson(this.getString(key, ""), clazz)
    } catch (e: Throwable) {
        null
    }
}
