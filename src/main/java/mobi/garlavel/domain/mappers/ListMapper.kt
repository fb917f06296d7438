/*
 * Maps a Realm list to a plain list and back, element by element, keeping order and dropping
 * elements the element mapper turns into null; null input gives null.
 */
package mobi.garlavel.domain.mappers

import io.realm.RealmList

class ListMapper<REST, ORM>(private val mapper: Mapper<ORM, REST>) : Mapper<RealmList<ORM>, List<REST>> {

    override fun map(from: RealmList<ORM>?): List<REST>? = from?.mapNotNullTo(ArrayList()) { mapper.map(it) }

    override fun mapBack(from: List<REST>?): RealmList<ORM>? = from?.mapNotNullTo(RealmList()) { mapper.mapBack(it) }
}
