/*
 * Caches a comments feed under an id, converting with CommentsFeedMapper in both directions. Reads
 * are wrapped in NullableHolder, so a missing or empty-id feed becomes an empty holder.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.convert.CommentsFeedMapper
import app.cache5.CommentsFeedCacheDao
import holder.NullableHolder
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.CommentsFeedImpl

class CommentsFeedCacheRepository(private val commentsFeedCacheEntityDao: CommentsFeedCacheDao) {

    private val commentsFeedMapper: CommentsFeedMapper = CommentsFeedMapper()

    fun getCommentsFeed(id: String): NullableHolder<CommentsFeedImpl> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return NullableHolder(null)

        return NullableHolder(commentsFeedMapper.convert(commentsFeedCacheEntityDao.getById(id)))
    }

    fun saveCommentsFeed(data: CommentsFeedImpl, id: String) {
        // reverse must yield an entity here, and a null result throws before any insert. The id is
        // stamped on the copy, and the insert then runs on the io scheduler without being awaited.
        val cacheEntity = commentsFeedMapper.reverse(data)!!
            .copy(id = id)

        commentsFeedCacheEntityDao.insert(cacheEntity)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
