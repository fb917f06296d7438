/*
 * One simple map object, given by type and id, with coordinates, an optional creator flag and an
 * optional URL.
 */
package mobi.garlavel.map.cache

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class MapSimpleObjectEntity(
    var type: String,
    var id: String,
    var lat: Double,
    var lng: Double,
    var createdByMe: Boolean?,
    var url: String?
)
