/*
 * Converts paging state between the stored entity and the REST Paging. It copies both has-flags
 * and delegates the cursors to CursorEntityMapper.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Paging

class PagingEntityMapper : Mapper<PagingEntity, Paging> {

    private val cursorMapper = CursorEntityMapper()

    override fun map(from: PagingEntity?): Paging? {
        return from?.let {
            Paging().apply {
                setHasNext(it.hasNext)
                setHasPrev(it.hasPrev)
                // A null cursor result is replaced with an empty Paging.Cursors, so map never
                // leaves cursors null.
                cursors = cursorMapper.map(it.cursors) ?: Paging.Cursors()

            }
        }
    }

    override fun mapBack(from: Paging?): PagingEntity? {
        return from?.let {
            PagingEntity().apply {
                hasNext = it.hasNext()
                hasPrev = it.hasPrev()
                // When the cursors map to null, the cursors that PagingEntity() starts with are
                // kept.
                cursorMapper.mapBack(it.cursors)?.let { cursorEntity ->
                    cursors = cursorEntity
                }
            }
        }
    }
}
