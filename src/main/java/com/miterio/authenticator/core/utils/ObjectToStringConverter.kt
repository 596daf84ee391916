/*
 * Serializes values to JSON and reads them back through the injected Gson; both readers turn any
 * parse failure into null, and listFromString builds on the Type-based reader.
 */
package com.miterio.authenticator.core.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Singleton

@Singleton
class ObjectToStringConverter(internal var gson: Gson) {
	fun <T> toString(value : T): String = gson.toJson(value)

	fun <T> toString(value : T, clazz: Class<T>): String = gson.toJson(value, clazz)

	fun <T> toString(value : T, clazz: Type): String = gson.toJson(value, clazz)

	fun <T> fromString(string: String, clazz: Class<T>): T? = try {
		gson.fromJson(string, clazz)
	} catch (_: Exception) {
		null
	}

	fun <T> fromString(string: String, type: Type): T? = try {
		gson.fromJson(string, type)
	} catch (_: Exception) {
		null
	}

	fun <T : Any>listFromString(string : String , clazz: Class<T>): MutableList<T>? {

		// Without a parameterized type, Gson would fill the list with generic maps instead of
		// instances of T.
		val type = TypeToken.getParameterized(List::class.java, clazz).type

		return fromString(string, type)

	}
}
