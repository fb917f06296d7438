/*
 * Copies thumbnail URLs field by field between the stored ThumbEntity and the REST Thumb, where
 * the names differ, for example largeUrl against large_url. The optional proportional size is
 * copied inline into a new Size or SizeEntity, not through SizeEntityMapper, and is set only when
 * present.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.SizeEntity
import mobi.garlavel.data.entity_new.ThumbEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Size
import mobi.garlavel.rest.content.Thumb

class ThumbEntityMapper : Mapper<ThumbEntity, Thumb> {
    override fun map(from: ThumbEntity?): Thumb? {
        return from?.let {
            Thumb().apply {
                url = it.url
                large_url = it.largeUrl
                large_webp_url = it.largeWebpUrl
                webp_url = it.webpUrl
                proportional_url = it.proportional_url
                proportional_webp_url = it.proportional_webp_url
                // When proportional_size is null, the Thumb's own proportional_size is left as
                // Thumb() set it. Otherwise an entity with width 640 and height 360 becomes a Size
                // with w 640 and h 360.
                it.proportional_size?.let { sizeEntity ->
                    val sourceSize = Size()
                    sourceSize.w = sizeEntity.width
                    sourceSize.h = sizeEntity.height
                    proportional_size = sourceSize
                }

            }
        }
    }

    override fun mapBack(from: Thumb?): ThumbEntity? {
        return from?.let {
            ThumbEntity().apply {
                url = it.url
                largeUrl = it.large_url
                largeWebpUrl = it.large_webp_url
                webpUrl = it.webp_url
                proportional_url = it.proportional_url
                proportional_webp_url = it.proportional_webp_url
                // This mirrors the copy in map, with w and h going back to width and height; a
                // null size leaves proportional_size as ThumbEntity() set it.
                it.proportional_size?.let { size ->
                    val destinationSize = SizeEntity()
                    destinationSize.width = size.w
                    destinationSize.height = size.h
                    proportional_size = destinationSize

                }
            }
        }
    }
}
