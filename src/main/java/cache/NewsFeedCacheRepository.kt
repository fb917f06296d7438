/*
 * Caches a news feed as a feed row that lists news ids, plus individual news rows. getNewsFeed
 * loads the feed row, fetches the news by id and restores the feed's order before mapping.
 * saveNewsFeed splits the feed with toNewsPage and inserts both parts.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.convert.NewsFeedMapper
import app.cache5.CommentedItemDao
import app.cache5.NewsDao
import app.data.transformChunked
import holder.NullableHolder
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.NewsFeed
import app.news.NewsTable

class NewsFeedCacheRepository(
        private val newsFeedEntityDao: CommentedItemDao,
        private val newsMapper: NewsFeedMapper,
        private val newsEntityDao: NewsDao) {

    private fun loadNewsItems(ids: List<Long>): List<NewsTable> {
        return newsEntityDao.findAllByIds(ids)
    }

    fun getNewsFeed(id: String): NullableHolder<NewsFeed> {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return NullableHolder(null)

        val newsFeed = newsFeedEntityDao.findById(id)

        if (newsFeed == null)
            return NullableHolder(null)

        val allNews = newsFeed.itemsIds.transformChunked(::loadNewsItems)
        // The news are indexed by id so the ids list can restore order. For example, ids [3, 1]
        // yield news 3 then news 1, whatever order the DAO returns them in.
        val newsById = allNews.associateBy(NewsTable::id)

        val detachedNewsFeed = newsFeed.itemsIds.map {
            // getValue throws if an id has no stored news row.
            newsById.getValue(it)
        }

        return NullableHolder(newsMapper.toNewsFeed(newsFeed to detachedNewsFeed))
    }

    fun saveNewsFeed(newsFeed: NewsFeed, id: String) {
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id)))
            return

        val newsFeedWithNews = newsMapper.toNewsPage(id, newsFeed)

        Completable.mergeArray(
                newsEntityDao.insertAll(newsFeedWithNews!!.second),
                newsFeedEntityDao.insert(newsFeedWithNews.first)
        ).subscribeOn(Schedulers.io())
                .subscribe()

    }
}
