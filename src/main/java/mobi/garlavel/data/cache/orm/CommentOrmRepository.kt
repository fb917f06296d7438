/*
 * Caches single Comment objects through CommentCacheEntityDao, converting them with CommentMapper;
 * save tags each row with a cache id that clearCache later deletes by, while fetch looks a row up
 * by its id.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity_new.mapper.CommentMapper
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.rest.content.Comment

class CommentOrmRepository @Inject constructor(private val commentDao: CommentCacheEntityDao) {

    private val commentMapper = CommentMapper()

    @WorkerThread
    fun clearCache(cacheId: String) {
        commentDao.deleteComment(cacheId)
    }

    fun fetch(id: String): Comment? {
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id))) return null
        return commentMapper.map(commentDao.getHashById(id))
    }

    /**
     * Nothing is written when the mapper returns null; the insert runs on the io scheduler, and
     * save returns before it finishes.
     */
    fun save(comment: Comment, cacheId: String) {
        commentMapper.mapBack(comment)?.let {
            commentDao.insert(it.copy(cacheId = cacheId)).subscribeOn(Schedulers.io()).subscribe()
        }
    }

}
