/*
 * Caches the MyCommented feed as a feed entry that holds ordered item ids, plus separately stored
 * commented-content rows. Reading loads the entry, fetches its rows by id and rebuilds the list in
 * the entry's order before mapping it back. Saving splits the domain object into those two parts
 * and inserts both.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.cache5.CommentedContentDao
import app.cache5.FeedEntryDao
import app.data.transformChunked
import comments.mapping.CommentsMapper
import holder.NullableHolder
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.MyCommented
import app.news.CommentedContentTable

class MyCommentedCacheRepository(
    private val myCommentedEntityDao: FeedEntryDao,
    private val commentedContentDao: CommentedContentDao,
    private val myCommentedMapper: CommentsMapper
) {

    private fun loadCommentsByIds(ids: List<String>): List<CommentedContentTable> {
        return commentedContentDao.getByIds(ids)
    }

    fun getMyCommented(id: String): NullableHolder<MyCommented> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return NullableHolder(null)

        val cachedMyCommented = myCommentedEntityDao.getById(id)

        if (cachedMyCommented == null)
            return NullableHolder(null)

        // The rows are matched only by id, so they are indexed in a map and reordered below to
        // follow itemsIds.
        val commentedContent = cachedMyCommented.itemsIds.transformChunked(::loadCommentsByIds)
        val commentedContentById = commentedContent.associateBy(CommentedContentTable::id)
        val orderedCommentedContent = arrayListOf<CommentedContentTable>()

        // The output order follows itemsIds, and an id with no row is reported through Assert.fail
        // and skipped. For example, ids [a, b, c] with rows only for a and c give [a, c].
        cachedMyCommented.itemsIds.forEach { itemId ->
            val itemById = if (!commentedContentById.containsKey(itemId)) {
                Assert.fail("CommentedContent not found. itemsById=${commentedContentById.size} entity.itemsIds=${cachedMyCommented.itemsIds.size}")
                null
            } else {
                commentedContentById[itemId]
            }
            if (itemById != null) {
                orderedCommentedContent.add(itemById)
            }
        }

        return NullableHolder(
            myCommentedMapper.toCommented(cachedMyCommented to orderedCommentedContent)
        )
    }


    fun saveMyCommented(myCommented: MyCommented, id: String) {
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id)))
            return

        // A null mapping result ends the save with nothing written.
        val (feedEntry, commentedContentToSave) = myCommentedMapper.fromCommented(id, myCommented) ?: return

        // mergeArray runs both inserts together on the io scheduler with no order between them,
        // and the method does not wait for them to finish.
        Completable.mergeArray(
            commentedContentDao.insertAll(commentedContentToSave),
            myCommentedEntityDao.insert(feedEntry)
        ).subscribeOn(Schedulers.io())
            .subscribe()

    }

}
