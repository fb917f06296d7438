/*
 * Caches a replies feed by id through RepliesFeedDao, using RepliesFeedMapper: convert produces
 * the entity and reverse produces the domain object.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.cache5.RepliesFeedDao
import comments.mapping.RepliesFeedMapper
import holder.NullableHolder
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.RepliesFeed

class RepliesFeedCacheRepository(private val repliesFeedEntityDao: RepliesFeedDao) {

    private val repliesFeedMapper = RepliesFeedMapper()

    fun getRepliesFeed(id: String): NullableHolder<RepliesFeed> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return NullableHolder(null)

        return NullableHolder(repliesFeedMapper.reverse(repliesFeedEntityDao.findById(id)))
    }


    /**
     * repliesFeed may be null. When convert returns no entity nothing is saved; otherwise the copy
     * carrying this id is written by saveAsync on the io scheduler without waiting.
     */
    fun saveRepliesFeed(repliesFeed: RepliesFeed?, id: String) {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return

        val replies = repliesFeedMapper.convert(repliesFeed)

        if (replies != null) {
            repliesFeedEntityDao.saveAsync(replies.copy(id = id))
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
