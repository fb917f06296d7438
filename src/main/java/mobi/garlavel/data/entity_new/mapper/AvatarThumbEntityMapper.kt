/*
 * Converts avatar thumbnails between AvatarThumbEntity and AvatarThumb by copying the large,
 * medium and small URLs; a null input gives null.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.AvatarThumbEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.AvatarThumb

class AvatarThumbEntityMapper : Mapper<AvatarThumbEntity, AvatarThumb> {
    override fun map(from: AvatarThumbEntity?): AvatarThumb? {
        return if (from == null) null else AvatarThumb().apply {
            large_url = from.largeUrl
            // On the entity, the medium field keeps the name medium_url, unlike largeUrl and
            // smallUrl.
            medium_url = from.medium_url
            small_url = from.smallUrl
        }
    }

    override fun mapBack(from: AvatarThumb?): AvatarThumbEntity? {
        return if (from == null) null else AvatarThumbEntity().apply {
            largeUrl = from.large_url
            medium_url = from.medium_url
            smallUrl = from.small_url
        }
    }
}
