/*
 * Converts between the cached comments feed and the REST comments feed, passing each comment
 * through CommentMapper and the paging through PagingEntityMapper. The cache-to-REST direction
 * wraps the comments and paging in a CommentsList. The REST-to-cache direction drops entries whose
 * cid is AD_CID before caching.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.CommentsFeedImpl
import mobi.garlavel.rest.content.CommentsList

/**
 * Comments carrying this cid are filtered out by mapBack, so they never reach the cache entity.
 */
const val AD_CID = "Native_Ad"

class CommentsFeedMapper : Mapper<CommentsFeedCacheEntity, CommentsFeedImpl> {

    private val commentMapper = CommentMapper()
    private val pagingEntityMapper = PagingEntityMapper()

    override fun map(from: CommentsFeedCacheEntity?): CommentsFeedImpl? {
        return from
            ?.let {
                val result = CommentsFeedImpl()
                // A missing count becomes 0, so the REST object always carries a number.
                result.exhibitCommentsCount = it.exhibitCommentsCount ?: 0
                // Comments that CommentMapper maps to null are dropped; if the cached list itself
                // is null, items stays null.
                val comments = from.comments?.map { commentMapper.map(it) }?.filterNotNull()
                val commentsList = CommentsList()
                with(commentsList) {
                    items = comments
                    paging = pagingEntityMapper.map(from.paging)
                }
                result.comments = commentsList
                result
            }
    }

    override fun mapBack(from: CommentsFeedImpl?): CommentsFeedCacheEntity? {
        return from?.let {
            // Filtering by AD_CID happens before mapping, so CommentMapper never sees those
            // entries.
            val comments = it.comments.items
                ?.filter { it.cid != AD_CID }
                ?.map { commentMapper.mapBack(it) }
                ?.filterNotNull()
            val paging = pagingEntityMapper.mapBack(it.paging)
            CommentsFeedCacheEntity("", it.exhibitCommentsCount, paging, comments)
        }
    }
}
