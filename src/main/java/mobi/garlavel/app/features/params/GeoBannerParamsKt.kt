@file:JvmName("GeoBannerParamsKt")

package mobi.garlavel.app.features.params

import org.json.simple.JSONValue
import org.json.simple.JSONArray
import java.util.concurrent.TimeUnit

/**
 * disable_timeout is in minutes, so 7200 gives 432,000,000 ms.
 */
val GeoBannerParams.disableTimeoutInMillis: Long
    get() = TimeUnit.MINUTES.toMillis(disableTimeout)

// Falls back to the default frequencies if any entry is not a number
val GeoBannerParams.freqArrayInMillis: List<Long> get() {
    // Falls back to the default frequencies if the parsed freq value is not a JSONArray.
    val freqArray = JSONValue.parse(freqRawArray) as? JSONArray ?: return defaultFreqArray
    // A non-numeric entry returns from the getter at once. Entries already converted are dropped.
    return freqArray.map {
        it.toString()
            .toLongOrNull()
            ?.let { time -> TimeUnit.MINUTES.toMillis(time) }
            ?: return defaultFreqArray
    }
}
