/*
 * Inserts news rows as a Completable and fetches those matching given ids.
 */
package app.cache5

import app.news.NewsTable
import io.reactivex.Completable

interface NewsDao {

    fun insertAll(data: List<NewsTable>): Completable

    fun findAllByIds(ids: List<Long>): List<NewsTable>
}
