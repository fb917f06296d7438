/*
 * A map camera position with an id, coordinates and a zoom level.
 */
package mobi.garlavel.map.cache

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class CameraPositionEntity(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val zoom: Float
)
