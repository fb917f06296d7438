/*
 * Builds an InnerStatEvent whose JSON is {"properties": {"time_zone": {"name": ...}}}, where init
 * creates the event and then stores a TimeZone through setProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName


class TimeZoneUpdatedEvent : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties()

    class Properties {
        // This stays null until setProperties runs, and with Gson's default settings a null field
        // is left out of the JSON.
        @SerializedName("time_zone")
        var timeZone: TimeZone? = null
    }

    class TimeZone(@SerializedName("name") var timeZoneName: String)

    fun setProperties(timeZone: TimeZone) {
        this.properties.timeZone = timeZone
    }

    companion object {
        @JvmStatic
        fun init(timeZone: String): TimeZoneUpdatedEvent {
            val newStat = TimeZoneUpdatedEvent()
            newStat.setProperties(TimeZone(timeZone))
            return newStat
        }
    }
}
