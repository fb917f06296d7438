/*
 * Battery event whose required BatteryProperties Gson writes under the properties key.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties

internal data class BatteryEvent(@SerializedName("properties") val properties: BatteryProperties) :
    InnerStatEvent()
