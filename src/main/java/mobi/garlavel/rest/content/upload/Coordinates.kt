package mobi.garlavel.rest.content.upload

import qt.c_2

data class Coordinates(
        @c_2("lat")
        val lat: Float?,
        @c_2("lon")
        val lon: Float?
) {
    /**
     * Returns null unless both lat and lon are set, so half-filled coordinates are dropped.
     */
    fun getOrNull(): Coordinates? {
        return takeIf { lat != null && lon != null }
    }
}
