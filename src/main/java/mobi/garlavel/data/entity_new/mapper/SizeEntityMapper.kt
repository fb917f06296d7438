/*
 * Copies a width and height pair between SizeEntity and the REST Size, so width 320 and height 240
 * become w 320 and h 240. A null input gives null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Size

class SizeEntityMapper : Mapper<SizeEntity, Size> {

    override fun map(from: SizeEntity?): Size? {
        return from?.let {
            Size().apply {
                w = it.width
                h = it.height
            }
        }
    }

    override fun mapBack(from: Size?): SizeEntity? {
        return from?.let {
            SizeEntity().apply {
                width = it.w
                height = it.h
            }
        }
    }
}
