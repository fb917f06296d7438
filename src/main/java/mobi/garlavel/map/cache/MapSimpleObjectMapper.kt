/*
 * Copies the type, id, coordinates and createdByMe flag unchanged in both directions between
 * MapSimpleObjectEntity and MapSimpleObject. Null gives null.
 */
package mobi.garlavel.map.cache

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

class MapSimpleObjectMapper @Inject constructor(): Mapper<MapSimpleObjectEntity, MapSimpleObject> {
    override fun map(from: MapSimpleObjectEntity?): MapSimpleObject? {
        return from?.let {
            MapSimpleObject(it.type, it.id, it.lat, it.lng, it.createdByMe, it.url)
        }
    }

    override fun mapBack(from: MapSimpleObject?): MapSimpleObjectEntity? {
        return from?.let {
            // The model's thumbUrl is stored in the entity's last field, and map reads that same
            // field back into the model's url argument.
            MapSimpleObjectEntity(it.type, it.id, it.lat, it.lng, it.createdByMe, it.thumbUrl)
        }
    }
}
