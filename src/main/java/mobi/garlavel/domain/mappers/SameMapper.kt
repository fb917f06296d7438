/*
 * Identity mapper returning its input unchanged, nulls included.
 */
package mobi.garlavel.domain.mappers

class SameMapper<T> : Mapper<T, T> {

    override fun map(from: T?): T? {
        return from
    }

    override fun mapBack(from: T?): T? {
        return from
    }

}
