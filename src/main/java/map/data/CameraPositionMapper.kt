/*
 * Maps camera positions between the cache entity and the map model, field for field, and passes
 * null through as null.
 */
package map.data

import app.convert.Converter
import mobi.garlavel.map.cache.CameraPositionEntity

class CameraPositionMapper : Converter<CameraPositionEntity, MapCameraPosition> {

    override fun convert(from: CameraPositionEntity?): MapCameraPosition? {
        return from?.let { MapCameraPosition(lat = it.lat, lng = it.lng, zoom = it.zoom) }
    }

    override fun reverse(from: MapCameraPosition?): CameraPositionEntity? {
        // The first entity argument is always 0 here, because the model has no value to supply for
        // it.
        return from?.let { CameraPositionEntity(0, it.lat, it.lng, it.zoom) }
    }
}
