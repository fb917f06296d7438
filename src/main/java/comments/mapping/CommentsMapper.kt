/*
 * Converts between the REST commented-content model and a stored pair of a paging entity and
 * content rows, returning null for null input in both directions. Going to storage, the entity
 * keeps only the ids of the mapped rows, and the rows travel beside it in the pair.
 */
package comments.mapping

import app.comment.mapper.CommentMapper
import app.mapper.PagingMapper
import app.news.CommentedContentTable
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.rest.content.MyCommentsList
import paging.entity.MyCommentedEntity

class CommentsMapper {
    private val pagingMapper = PagingMapper()
    private val contentMapper = CommentMapper()

    fun toCommented(from: Pair<MyCommentedEntity, List<CommentedContentTable>>?): MyCommented? {
        from ?: return null
        val list = MyCommentsList().apply {
            paging = pagingMapper.toRest(from.first.pagingEntity)
            // Rows that the content mapper turns into null are dropped, so items can be fewer than
            // rows.
            items = from.second.mapNotNull { contentMapper.toRest(it) }
        }
        return MyCommented().apply {
            setComments(list)
        }
    }

    fun fromCommented(id: String, from: MyCommented?): Pair<MyCommentedEntity, List<CommentedContentTable>>? {
        from ?: return null
        val contents = from.list.mapNotNull { contentMapper.toEntity(it) }
        // The !! throws when the paging mapper yields null for the REST paging.
        return MyCommentedEntity(id, pagingMapper.toEntity(from.paging)!!, contents.map { it.id }) to contents
    }

}
