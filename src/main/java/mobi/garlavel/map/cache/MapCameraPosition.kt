/*
 * Map camera center and zoom level as a plain value.
 */
package mobi.garlavel.map.cache

data class MapCameraPosition(
    val lat: Double,
    val lng: Double,
    val zoom: Float
)
