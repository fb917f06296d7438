/*
 * Converts stored tag entities to REST tags and back, attaching the given key on the way back;
 * null maps to null.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.TagEntity
import mobi.garlavel.rest.content.Tag

class TagsMapper : MapperWithKey<TagEntity, Tag, String> {

    override fun map(from: TagEntity?): Tag? = from?.run { Tag(tag, uses) }

    override fun mapBack(from: Tag?, key: String) = from?.run { TagEntity(tag, uses, key) }

}
