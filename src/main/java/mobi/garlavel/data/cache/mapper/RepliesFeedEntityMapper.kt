/*
 * Converts a RepliesFeed response to and from RepliesFeedEntity through the comment and paging
 * mappers; map prepares the entity for caching, and mapBack rebuilds the response from it.
 */
package mobi.garlavel.data.cache.mapper

import mobi.garlavel.data.entity.RepliesFeedEntity
import mobi.garlavel.data.entity_new.CommentEntity
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsList
import mobi.garlavel.rest.content.RepliesFeed

class RepliesFeedEntityMapper: Mapper<RepliesFeed, RepliesFeedEntity> {

    private val commentMapper = CommentMapper()
    private val pagingMapper = PagingEntityMapper()

    override fun map(from: RepliesFeed?): RepliesFeedEntity? {
        if (from == null) return null
        // Items whose cid is "Native_Ad" are removed before caching, and comments the mapper
        // cannot convert are dropped, so the stored list can be shorter than the response list.
        val replies: List<CommentEntity> = from.replies.items.filterNot { it.cid == "Native_Ad" }.mapNotNull { commentMapper.mapBack(it) }
        val paging = pagingMapper.mapBack(from.paging)

        // поле "id" в таблице проставит сохраняющий репозиторий
        return RepliesFeedEntity("", from.exhibitCommentsCount, paging, replies)
    }

    override fun mapBack(from: RepliesFeedEntity?): RepliesFeed? {
        if (from == null) return null
        return RepliesFeed().apply {
            // A missing count in the cached entity comes back as 0.
            exhibitCommentsCount = from.exhibitCommentsCount ?: 0

            replies = CommentsList().apply {
                paging = pagingMapper.map(from.paging)
                items = from.replies.mapNotNull<CommentEntity, Comment> { commentMapper.map(it) }
            }
        }
    }
}
