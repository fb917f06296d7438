/*
 * Converts a stored tags feed (a paging info row plus its tag rows) into a domain tags feed and
 * back. Paging goes through PagingEntityMapper and each tag through TagMapper, and null input
 * gives null.
 */
package app.convert

import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.TagsFeed

class TagsFeedMapper :
    KeyedMapper<TagsFeedWithTags, TagsFeed, String> {

    private val pagingMapper = PagingEntityMapper()
    private val tagMapper = TagMapper()

    override fun toDomain(from: TagsFeedWithTags?) =
        from?.run {
            TagsFeed().apply {
                tags.paging = pagingMapper.map(tagInfoEntity.paging)
                // this@run picks the entity's tag rows rather than the new feed's tags field, and
                // rows that map to null are dropped.
                tags.items = this@run.tags.mapNotNull(tagMapper::toDomain)
            }
        }

    override fun toEntity(from: TagsFeed?, key: String) =
        from?.run {
            TagsFeedWithTags(
                TagInfoEntity(
                    key,
                    pagingMapper.mapBack(tags.paging)!!
                ),
                tags.items.mapNotNull { tagMapper.toEntity(it, key) }
            )
        }
}
