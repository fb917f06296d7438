/*
 * Supplies retry delays in milliseconds for the android_native_ad_retry_time setting. The raw
 * value is JSON text that is parsed again on every read, and a built-in list backs both the
 * default and every fallback.
 */
package mobi.garlavel.app.features.params

import org.json.simple.JSONArray as JsonArray
import org.json.simple.JSONValue as JsonParser
import mobi.garlavel.app.settings.entities.FeatureSetting

class NativeAdRetryTimeParams : FeatureSetting(
    name = "android_native_ad_retry_time",
    isEnabledByDefault = true
) {

    private val defaultRetryTimeMillisArray = listOf(
        1000L,
        3000L,
        5000L,
        25_000L,
        60_000L,
        300_000L
    )
    /**
     * The default is the list's toString, "[1000, 3000, 5000, 25000, 60000, 300000]", which parses
     * as a JSON array.
     */
    private val retryTimeMillisRawArray by parameter(
        name = RETRY_TIME_ARRAY_MILLISECONDS_PARAM,
        defaultValue = defaultRetryTimeMillisArray.toString()
    )

    // Falls back to the defaults when the raw value is not a JSON array or holds a non-numeric entry.
    val retryTimeArrayInMillis: List<Long>
        get() = when (val jsonNode = JsonParser.parse(retryTimeMillisRawArray)) {
            is JsonArray -> jsonNode.ensureLongArrayOrDefault()
            else -> defaultRetryTimeMillisArray
        }

    /**
     * The return inside map exits the whole function, so one bad entry such as "x" or 1.5 discards
     * every parsed value.
     */
    private fun Iterable<Any?>.ensureLongArrayOrDefault(): List<Long> =
        map { it.toString().toLongOrNull() ?: return defaultRetryTimeMillisArray }

    private companion object {
        const val RETRY_TIME_ARRAY_MILLISECONDS_PARAM = "retry_time_array_milliseconds"
    }
}
