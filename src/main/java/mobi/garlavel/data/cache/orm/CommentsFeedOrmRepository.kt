/*
 * Stores CommentsFeedImpl objects in CommentsFeedCacheDao via CommentsFeedMapper; fetch wraps the
 * mapped row, or null, in a ResourceResult, and saveAsync writes on the io scheduler.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import app.cache5.CommentsFeedCacheDao
import co.`milavia`.bricks.Assert
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.domain.mappers.CommentsFeedMapper
import mobi.garlavel.rest.content.CommentsFeedImpl

/**
 * Repository for saving/fetching CommentsFeed. It forces synchronous data retrieval.
 */
class CommentsFeedOrmRepository @Inject constructor(
    private val commentsFeedDao: CommentsFeedCacheDao
) {
    private val commentsFeedMapper = CommentsFeedMapper()

    fun fetch(id: String): ResourceResult<CommentsFeedImpl?> {
        // An empty id skips the lookup and yields a result holding null.
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) {
            return ResourceResult(null)
        }

        val commentsFeed = commentsFeedMapper.map(commentsFeedDao.getById(id))
        return ResourceResult(commentsFeed)
    }

    fun saveAsync(data: CommentsFeedImpl, id: String) {
        // The stored row always carries the caller's id rather than whatever id the mapper set,
        // and a null mapping throws here.
        val entity = commentsFeedMapper.mapBack(data)!!.copy(id = id)
        commentsFeedDao.insert(entity).subscribeOn(Schedulers.io()).subscribe()
    }

}
