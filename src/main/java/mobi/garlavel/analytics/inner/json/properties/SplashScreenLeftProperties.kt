/*
 * Start details plus a cold_start value, which is held as a String rather than a Boolean.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.time.StartProperty

data class SplashScreenLeftProperties(
    @field:SerializedName("start") val start: StartProperty,
    @field:SerializedName("cold_start") val coldStart: String,
)
