/*
 * Converts paging cursors between CursorsEntity and Paging.Cursors by copying next and prev
 * unchanged in both directions. A null input gives null, so an absent cursor pair never becomes an
 * empty object.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.CursorsEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Paging

class CursorEntityMapper : Mapper<CursorsEntity, Paging.Cursors> {
    override fun map(from: CursorsEntity?): Paging.Cursors? {
        return if (from != null) {
            Paging.Cursors().apply {
                next = from.next
                prev = from.prev
            }
        } else null
    }

    override fun mapBack(from: Paging.Cursors?): CursorsEntity? {
        return if (from != null) {
            CursorsEntity().apply {
                next = from.next
                prev = from.prev
            }
        } else null
    }
}
