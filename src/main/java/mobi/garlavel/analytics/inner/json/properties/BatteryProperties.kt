/*
 * Wraps a Battery model so that Gson serializes it under the battery key.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Battery
import com.google.gson.annotations.SerializedName

data class BatteryProperties(@field:SerializedName("battery") val battery: Battery)
