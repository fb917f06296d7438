/*
 * Reads and writes RepliesFeed objects in RepliesFeedDao through RepliesFeedMapper, whose reverse
 * builds a feed from a stored row and whose convert builds a row from a feed.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import app.cache5.RepliesFeedDao
import co.`milavia`.bricks.Assert
import comments.mapping.RepliesFeedMapper
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.rest.content.RepliesFeed

class RepliesFeedRepository @Inject constructor(private val repliesFeedDao: RepliesFeedDao) {

    private val repliesFeedMapper = RepliesFeedMapper()

    fun fetch(id: String): ResourceResult<RepliesFeed?> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) return ResourceResult(null)
        val repliesFeed = repliesFeedMapper.reverse(repliesFeedDao.findById(id))
        return ResourceResult(repliesFeed)
    }

    fun saveAsync(repliesFeed: RepliesFeed?, id: String) {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) return
        // When convert returns null nothing is written; otherwise the row takes the caller's id
        // and is saved on the io scheduler.
        repliesFeedMapper.convert(repliesFeed)?.let {
            repliesFeedDao.saveAsync(it.copy(id = id)).subscribeOn(Schedulers.io()).subscribe()
        }
    }

}
