/*
 * Converts a cached tag feed to and from a REST TagsFeed, using PagingEntityMapper for paging and
 * TagsMapper for individual tags. The key given to mapBack names the TagInfoEntity and is handed
 * to TagsMapper for each tag.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.TagInfoEntity
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.TagsFeed

class TagsFeedMapper : MapperWithKey<TagsFeedWithTags, TagsFeed, String> {

    private val pagingEntityMapper = PagingEntityMapper()
    private val tagsMapper = TagsMapper()

    override fun map(from: TagsFeedWithTags?): TagsFeed? {
        return from?.let {
            val paging = pagingEntityMapper.map(it.tagInfoEntity.paging)
            // Tags that map to null are dropped, so items may be shorter than the cached list.
            val tags = it.tags.mapNotNull { tagsMapper.map(it) }
            TagsFeed().apply {
                this.tags.paging = paging
                this.tags.items = tags
            }
        }
    }

    override fun mapBack(from: TagsFeed?, key: String): TagsFeedWithTags? {
        return from?.let { response ->
            val paging = pagingEntityMapper.mapBack(response.tags.paging)
            // The assertion throws if the REST paging maps back to null.
            val tagInfoEntity = TagInfoEntity(key, paging!!)
            // Unlike paging, a tag that maps back to null is silently skipped rather than failing.
            val tags = response.tags.items.mapNotNull { tagsMapper.mapBack(it, key) }
            TagsFeedWithTags(tagInfoEntity, tags)
        }
    }
}
