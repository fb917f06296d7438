/*
 * Converts between stored tag rows and tag domain objects in both directions; the stored row also
 * carries the owning key, and null input gives null.
 */
package app.convert

import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.rest.content.Tag

class TagMapper : KeyedMapper<TagEntity, Tag, String> {
    override fun toDomain(from: TagEntity?) =
        from?.run { Tag(tag, uses) }

    override fun toEntity(from: Tag?, key: String) =
        from?.run { TagEntity(tag, uses, key) }

}
