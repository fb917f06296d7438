/*
 * Overheat event with the same BatteryProperties payload shape as BatteryEvent, under properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties

internal data class BatteryOverheatEvent(@SerializedName("properties") val properties: BatteryProperties) :
    InnerStatEvent()
