/*
 * Reads typed values from the JSON that a JsonConfigSource supplies, fetching that JSON again on
 * every call so a source that swaps its object is seen at once. Every getter locks on the reader
 * itself and falls back to a default when a key is absent or cannot be read as the requested type:
 * false, 0.0, the caller's fallback, or a new empty array or object.
 */
package p.haeg.adapter

import org.json.JSONArray
import org.json.JSONObject

/**
 * Thread-safe reader over a JsonConfigSource; each getter returns a default value when the key is missing.
 */
class JsonConfigReader<T : JsonConfigSource>(
    val baseJsonConfig: T
) {
    private val configJson
        @Synchronized get() = baseJsonConfig.getConfigJson()

    @Synchronized
    fun getBoolean(key: String?): Boolean = configJson.optBoolean(key, false)

    @Synchronized
    fun getDouble(key: String?): Double = configJson.optDouble(key, 0.0)

    @Synchronized
    fun getInt(key: String?, fallback: Int): Int = configJson.optInt(key, fallback)

    @Synchronized
    fun getLong(key: String?, fallback: Long): Long = configJson.optLong(key, fallback)

    @Synchronized
    fun getString(key: String?, fallback: String): String = configJson.optString(key, fallback)

    @Synchronized
    fun getJsonArray(key: String?): JSONArray = configJson.optJSONArray(key) ?: JSONArray()

    @Synchronized
    fun getJsonObject(key: String?): JSONObject = configJson.optJSONObject(key) ?: JSONObject()

    @Synchronized
    fun getLongOrZero(key: String?): Long = configJson.optLong(key, 0L)

    @Synchronized
    fun getStringOrEmpty(key: String?): String = configJson.optString(key, "")
}
