/*
 * Converts explore items between the stored entity and the REST model. Mapping back attaches the
 * given String key to the entity. Null input maps to null in both directions.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity_new.ExploreItemEntity
import mobi.garlavel.rest.content.ExploreItem

class ExploreItemEntityMapperWithKey : MapperWithKey<ExploreItemEntity, ExploreItem, String> {

    override fun map(from: ExploreItemEntity?): ExploreItem? = from?.let {
        ExploreItem().apply {
            id = from.id
            name = from.name
            // A missing safe flag becomes false on the REST model.
            safe = from.safe ?: false
            content = from.content
        }
    }

    override fun mapBack(from: ExploreItem?, key: String): ExploreItemEntity? = from?.let {
        ExploreItemEntity(from.id, from.name, from.safe, from.content, key)
    }
}
