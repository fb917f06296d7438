/*
 * Converts content dimensions between ContentSizeEntity and GarlaVel.ContentSize, renaming height
 * to h and width to w and back again. A null input yields null in both directions.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.ContentSizeEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class ContentSizeEntityMapper : Mapper<ContentSizeEntity, GarlaVel.ContentSize> {
    override fun map(from: ContentSizeEntity?): GarlaVel.ContentSize? {
        return if (from != null) {
            GarlaVel.ContentSize().apply {
                // Keep h paired with height and w with width, or stored dimensions come back
                // transposed.
                h = from.height
                w = from.width
            }
        } else {
            null
        }
    }

    override fun mapBack(from: GarlaVel.ContentSize?): ContentSizeEntity? {
        return if (from != null) {
            ContentSizeEntity().apply {
                height = from.h
                width = from.w
            }
        } else {
            null
        }
    }
}
