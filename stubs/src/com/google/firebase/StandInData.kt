// Stand-in helper for the Firebase stand-ins: reads their local JSON data files (remote_config.json,
// realtime_database.json) from the class path, as plain Kotlin values.
package com.google.firebase

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

internal object StandInData {

    /**
     * Returns the parsed content of the resource [name], or throws if it is missing or malformed.
     * Objects become Map<String, Any?> (keys in file order), arrays List<Any?>, numbers Long or Double.
     */
    fun readJson(name: String): Any? {
        val stream = StandInData::class.java.classLoader?.getResourceAsStream(name)
            ?: throw java.io.FileNotFoundException("Resource $name is not on the class path")
        val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return toValue(JSONTokener(text).nextValue())
    }

    private fun toValue(json: Any?): Any? = when (json) {
        null, JSONObject.NULL -> null
        is JSONObject -> linkedMapOf<String, Any?>().apply {
            json.keys().forEach { key -> put(key, toValue(json.opt(key))) }
        }
        is JSONArray -> (0 until json.length()).map { toValue(json.opt(it)) }
        is Int -> json.toLong()
        is Float -> json.toDouble()
        else -> json
    }
}
