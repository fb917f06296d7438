/*
 * Caches NewsFeed objects as a NewsFeedEntity row plus the news rows its itemsIds list, using
 * NewsFeedMapper in both directions. fetch reads the entity, then the rows, and rebuilds the feed;
 * saveAsync writes the rows and then the entity on the io scheduler.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.domain.mappers.NewsFeedMapper
import mobi.garlavel.orm.dao.NewsEntityDao
import mobi.garlavel.orm.dao.NewsFeedEntityDao
import mobi.garlavel.orm.safeQuery
import mobi.garlavel.rest.content.NewsFeed

class NewsFeedOrmRepository @Inject constructor(
    private val newsFeedDao: NewsFeedEntityDao,
    private val newsMapper: NewsFeedMapper,
    private val newsEntityDao: NewsEntityDao
) {
    fun fetch(id: String): ResourceResult<NewsFeed?> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) return ResourceResult(
            null
        )

        // 2х-шаговое получение данных: сначала получаем само Entity
        val newsEntity = newsFeedDao.getById(id) ?: return ResourceResult(null)

        val news = safeQuery(newsEntity.itemsIds) { newsEntityDao.getByIds(it) }

        val newsById = news.associateBy { it.id }
        // Rows are put back in itemsIds order, and getValue throws NoSuchElementException if any
        // listed id has no row.
        val items = newsEntity.itemsIds.map { newsById.getValue(it) }

        val newsFeed = newsMapper.map(Pair(newsEntity, items))
        return ResourceResult(newsFeed)
    }

    fun saveAsync(newsFeed: NewsFeed, id: String) {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) return
        // Throws if the mapper returns null for the feed.
        val (newsFeedEntity, newsList) = newsMapper.mapBack(id, newsFeed)!!

        // The news rows are inserted before the feed row, one after the other.
        Completable.concatArray(
            newsEntityDao.insert(newsList),
            newsFeedDao.insert(newsFeedEntity)
        ).subscribeOn(Schedulers.io()).subscribe()
    }

}
