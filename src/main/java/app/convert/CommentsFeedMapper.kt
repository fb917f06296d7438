/*
 * Converts a cached comments feed into the REST comments feed and back, passing each comment
 * through CommentMapper and paging through PagingEntityMapper. A null input gives null in both
 * directions.
 */
package app.convert

import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.CommentsFeedImpl
import mobi.garlavel.rest.content.CommentsList

class CommentsFeedMapper : Converter<CommentsFeedCacheEntity, CommentsFeedImpl> {
    private val commentMapper = CommentMapper()
    private val pagingMapper = PagingEntityMapper()

    override fun convert(from: CommentsFeedCacheEntity?): CommentsFeedImpl? = from?.let {
        CommentsFeedImpl().apply {
            // A missing count becomes 0, so the REST feed never carries a null count.
            exhibitCommentsCount = it.exhibitCommentsCount ?: 0
            comments = CommentsList().apply {
                // Comments that CommentMapper maps to null are dropped, not kept as null entries.
                items = it.comments?.mapNotNull { commentMapper.map(it) }
                paging = pagingMapper.map(it.paging)
            }
        }
    }

    override fun reverse(from: CommentsFeedImpl?): CommentsFeedCacheEntity? = from?.let {
        CommentsFeedCacheEntity(
            "",
                from.exhibitCommentsCount,
            pagingMapper.mapBack(from.paging),
            from.comments.items?.filter { it.cid != "Native_Ad" }?.mapNotNull {
                commentMapper.mapBack(it)
            }
        )
    }
}
