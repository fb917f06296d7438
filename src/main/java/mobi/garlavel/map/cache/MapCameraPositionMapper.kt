/*
 * Converts between stored camera rows and MapCameraPosition. A null input gives null in both
 * directions.
 */
package mobi.garlavel.map.cache

import mobi.garlavel.domain.mappers.Mapper

class MapCameraPositionMapper : Mapper<CameraPositionEntity, MapCameraPosition> {

    override fun map(from: CameraPositionEntity?) = from?.let {
        MapCameraPosition(it.lat, it.lng, it.zoom)
    }

    override fun mapBack(from: MapCameraPosition?) = from?.let {
        // The first argument is always 0, whatever position is saved.
        CameraPositionEntity(
            0,
            it.lat,
            it.lng,
            it.zoom
        )
    }
}
