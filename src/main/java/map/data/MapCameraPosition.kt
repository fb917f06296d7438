/*
 * Immutable map camera state made of latitude, longitude and zoom.
 */
package map.data

data class MapCameraPosition(
        val lat: Double,
        val lng: Double,
        val zoom: Float)
