/*
 * Lifts a MapperWithKey to whole lists: a null list gives null, and elements that map to null are
 * dropped.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.domain.mappers.MapperWithKey

class ListMapperWithKey<ENTITY, DOMAIN, KEY>(private val mapper: MapperWithKey<ENTITY, DOMAIN, KEY>) :
        MapperWithKey<List<ENTITY>, List<DOMAIN>, KEY> {

    override fun map(from: List<ENTITY>?): List<DOMAIN>? = from?.mapNotNull {
        mapper.map(it)
    }

    /**
     * The same key is passed to every element.
     */
    override fun mapBack(from: List<DOMAIN>?, key: KEY): List<ENTITY>? = from?.mapNotNull {
        mapper.mapBack(it, key)
    }
}
