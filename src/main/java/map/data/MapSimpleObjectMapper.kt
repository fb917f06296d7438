/*
 * Converts map objects between the cache entity and the clustering model by copying each field.
 * The one rename is the entity's url, which becomes the model's thumbUrl, and null input returns
 * null.
 */
package map.data

import mobi.garlavel.map.cache.MapSimpleObjectEntity
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject
import app.convert.Converter

class MapSimpleObjectMapper : Converter<MapSimpleObjectEntity, MapSimpleObject> {

    override fun convert(from: MapSimpleObjectEntity?): MapSimpleObject? {
        // The inner return exits convert from inside the let lambda with the built object, so the
        // result is the same as a plain lambda value.
        return from?.let {
            return MapSimpleObject(
                    type = it.type,
                    id = it.id,
                    lat = it.lat,
                    lng = it.lng,
                    createdByMe = it.createdByMe,
                    thumbUrl = it.url)
        }
    }

    override fun reverse(from: MapSimpleObject?): MapSimpleObjectEntity? {
        return from?.let {
            return MapSimpleObjectEntity(
                    type = it.type,
                    id = it.id,
                    lat = it.lat,
                    lng = it.lng,
                    createdByMe = it.createdByMe,
                    url = it.thumbUrl)
        }
    }
}
