/*
 * Converts a MyCommented response to and from its cached form, which is a MyCommentedEntity with
 * paging and content ids plus the CommentedContentTable rows; map rebuilds the response from both
 * halves, and mapBack splits it for storage under an id the caller gives.
 */
package mobi.garlavel.data.cache.mapper

import javax.inject.Inject
import mobi.garlavel.data.cache.entity.MyCommentedEntity
import mobi.garlavel.data.entity.CommentedContentTable
import mobi.garlavel.data.entity.mapper.CommentedContentEntityMapper
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.rest.content.MyCommentsList

class MyCommentedMapper @Inject constructor() {
    private val pagingMapper = PagingEntityMapper()
    private val contentMapper = CommentedContentEntityMapper()

    /**
     * A null input returns null, and rows that the content mapper turns into null are left out of
     * items.
     */
    fun map(from: Pair<MyCommentedEntity, List<CommentedContentTable>>?): MyCommented? {
        if (from == null) return null

        val comments = MyCommentsList().apply {
            paging = pagingMapper.map(from.first.pagingEntity)
            items = from.second.mapNotNull { contentMapper.map(it) }
        }

        return MyCommented().apply {
            this.comments = comments
        }
    }

    fun mapBack(id: String, from: MyCommented?): Pair<MyCommentedEntity, List<CommentedContentTable>>? {
        if (from == null) return null

        val itemsIds = from.list.mapNotNull { contentMapper.mapBack(it) }
        // Throws if the paging mapper returns null for the response paging.
        val paging = pagingMapper.mapBack(from.paging)!!
        val contentIds = itemsIds.map { it.id }
        val meEntity = MyCommentedEntity(id, paging, contentIds)
        return Pair(meEntity, itemsIds)

    }
}
