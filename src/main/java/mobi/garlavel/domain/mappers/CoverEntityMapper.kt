/*
 * Converts between a stored CoverEntity and the Cover model, copying url, thumbUrl and hash and
 * returning null for null input.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.CoverEntity
import mobi.garlavel.rest.content.Cover

class CoverEntityMapper : MapperWithKey<CoverEntity, Cover, String> {

    override fun map(from: CoverEntity?) = if (from == null) {
        null
    } else {
        Cover(
            from.url,
            from.thumbUrl,
            from.hash
        )
    }

    /**
     * The key is appended as the entity's last constructor argument, linking the stored cover to
     * its owner record.
     */
    override fun mapBack(from: Cover?, key: String): CoverEntity? = if (from == null) {
        null
    } else {
        CoverEntity(
            from.url,
            from.thumbUrl,
            from.hash,
            key
        )
    }

}
