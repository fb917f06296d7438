/*
 * Converts between the stored SavedPagingEntity and SavedPaging in both directions, copying fields
 * one to one except the timestamp, which has a different name on each side.
 */
package mobi.garlavel.util.paging

import javax.inject.Inject
import kotlin.collections.emptyList
import mobi.garlavel.data.entity_new.mapper.ListMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.domain.mappers.SameMapper

class SavedPagingMapper @Inject constructor() :
    Mapper<SavedPagingEntity, SavedPaging> {

    private val idListMapper = ListMapper<String, String>(SameMapper())

    /**
     * Null input yields null, and a null result from the list mapper becomes an empty list.
     */
    override fun map(from: SavedPagingEntity?): SavedPaging? = from?.let {
        SavedPaging(
            packId = it.packId,
            ids = idListMapper.map(it.ids) ?: emptyList(),
            prev = it.prev,
            next = it.next,
            updateTimestampMillis = it.timestampMillis
        )
    }

    /**
     * Same null handling as map, in reverse.
     */
    override fun mapBack(from: SavedPaging?): SavedPagingEntity? = from?.let {
        SavedPagingEntity(
            packId = it.packId,
            ids = idListMapper.mapBack(it.ids) ?: emptyList(),
            prev = it.prev,
            next = it.next,
            timestampMillis = it.updateTimestampMillis
        )
    }
}
