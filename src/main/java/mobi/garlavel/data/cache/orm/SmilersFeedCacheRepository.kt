/*
 * Reads and writes smilers feeds in the database, keyed by content id, and converts them with
 * SmilersFeedMapper.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils

import androidx.annotation.WorkerThread

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.domain.mappers.SmilersFeedMapper
import mobi.garlavel.orm.dao.SmilersDao
import mobi.garlavel.rest.content.SmilersFeed

class SmilersFeedCacheRepository @Inject constructor(private val smilersDao: SmilersDao) {

    private val smilersFeedMapper = SmilersFeedMapper()

    fun fetch(contentId: String?): SmilersFeed? {
        // TextUtils.isEmpty is true for both null and empty ids, so either one fails this
        // assertion.
        Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(contentId))
        return smilersFeedMapper.map(smilersDao.fetchSmilersFeed(contentId!!))
    }

    /**
     * Must run off the main thread because it performs the DAO insert.
     */
    @WorkerThread
    fun save(data: SmilersFeed?, contentId: String?) {
        Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(contentId))
        val entity = smilersFeedMapper.mapBack(data, contentId!!)
        // When the mapper yields no entity, nothing is written.
        if (entity != null) {
            smilersDao.insertSmilersFeed(entity)
        }
    }
}
