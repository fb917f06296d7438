/*
 * Converts between Realm lists and plain collections in both directions, passing null through as
 * null. map copies the items into a new ArrayList sized to the source. Both mapBack overloads
 * build a new unmanaged RealmList, one from a collection and one from an array.
 */
package mobi.garlavel.util.mapper

import io.realm.RealmList

import mobi.garlavel.domain.mappers.Mapper

class RealmListCollectionMapper<T>
    : Mapper<RealmList<T>, Collection<T>> {
    override fun map(from: RealmList<T>?): Collection<T>? {
        return from?.let {
            val result = ArrayList<T>(it.size)
            result.addAll(it)
            result
        }
    }

    override fun mapBack(from: Collection<T>?): RealmList<T>? {
        return from?.let {
            RealmList<T>().apply { addAll(it) }
        }
    }

    fun mapBack(from: Array<T>?): RealmList<T>? {
        return from?.let {
            RealmList<T>().apply { addAll(it) }
        }
    }
}
