/*
 * Maps comments between the REST model and cache entities, and reads, writes or deletes them by
 * cache id through ContentDataCache.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.cache5.ContentDataCache
import app.mapper.CommentMapper
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.Comment

class CommentCacheRepository(private val commentCacheEntityDao: ContentDataCache) {

    private val commentMapper = CommentMapper()

    fun deleteComment(cacheId: String) {
        commentCacheEntityDao.deleteById(cacheId)
    }

    fun getComment(id: String): Comment? {
        // When the id is empty the check does not pass, and null is returned without touching the
        // cache.
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id)))
            return null

        return commentMapper.toRest(commentCacheEntityDao.findById(id))
    }

    fun saveComment(comment: Comment, cacheId: String) {
        val commentEntity = commentMapper.toEntity(comment)
        if (commentEntity != null) {
            // A null entity from the mapper skips the save. Otherwise the stored copy carries the
            // given cacheId, and the write runs on the io scheduler without being awaited.
            commentCacheEntityDao.saveCompletable(commentEntity.copy(cacheId = cacheId))
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
