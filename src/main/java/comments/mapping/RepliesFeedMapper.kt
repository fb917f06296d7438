/*
 * Converts between the REST replies feed and its stored entity, passing null through in each
 * direction. The reverse path builds a fresh comments list from the mapped entity comments and
 * attaches it to a new feed.
 */
package comments.mapping

import app.convert.Converter
import app.mapper.CommentMapper
import app.mapper.PagingMapper
import app.news.RepliesFeedEntity
import mobi.garlavel.rest.content.CommentsList
import mobi.garlavel.rest.content.RepliesFeed

class RepliesFeedMapper : Converter<RepliesFeed?, RepliesFeedEntity?> {

    private val commentMapper = CommentMapper()
    private val pagingMapper = PagingMapper()

    override fun convert(from: RepliesFeed?): RepliesFeedEntity? {
        from ?: return null
        // Comments with the native-ad cid are filtered out first, and those the comment mapper
        // turns into null are then skipped, so the stored list can be shorter than the feed.
        return RepliesFeedEntity("",
            from.exhibitCommentsCount,
            pagingMapper.toEntity(from.paging),
            // native ad entries are left out
            from.replies.items.filter { it.cid != "Native_Ad" }
                .mapNotNull { commentMapper.toEntity(it) })
    }

    override fun reverse(from: RepliesFeedEntity?): RepliesFeed? {
        from ?: return null
        val rf = RepliesFeed()
        // A missing count is stored as 0 rather than left null.
        rf.exhibitCommentsCount = from.exhibitCommentsCount ?: 0
        val list = CommentsList()
        list.paging = pagingMapper.toRest(from.paging)
        list.items = from.replies.mapNotNull { commentMapper.toRest(it) }
        rf.setReplies(list)
        return rf
    }

}
