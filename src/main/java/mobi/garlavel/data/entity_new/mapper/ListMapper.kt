/*
 * Lifts an element Mapper to whole lists in both directions: a null list gives null, and elements
 * that map to null are dropped.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.domain.mappers.Mapper

class ListMapper<REST, ORM>(private val mapper: Mapper<ORM, REST>) : Mapper<List<ORM>, List<REST>> {

    override fun map(from: List<ORM>?): List<REST>? = from?.mapNotNull {
        mapper.map(it)
    }

    override fun mapBack(from: List<REST>?): List<ORM>? = from?.mapNotNull {
        mapper.mapBack(it)
    }
}
