package mobi.garlavel.analytics.inner.json

import qt.c_2

class TimeZoneUpdatedEvent : InnerStatEvent() {

    @c_2("properties")
    val properties = Properties()

    class Properties {
        @c_2("time_zone")
        var timeZone: TimeZone? = null
    }

    class TimeZone(@c_2("name") var timeZoneName: String)

    /**
     * Swaps only the time zone. The properties object itself is never replaced.
     */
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
