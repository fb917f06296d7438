/*
 * Converts a news feed between the REST NewsFeed and a cache pair made of a NewsFeedEntity and its
 * NewsTable rows. Each news item is delegated to the injected NewsEntityMapper. On the way back,
 * the feed entity stores the ids of the rows rather than the rows themselves, and the rows are
 * returned alongside it.
 */
package mobi.garlavel.domain.mappers

import javax.inject.Inject

import mobi.garlavel.data.cache.entity.NewsFeedEntity
import mobi.garlavel.data.entity.NewsTable
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.NewsFeed
import mobi.garlavel.rest.content.NewsList

class NewsFeedMapper @Inject constructor(
    private val newsEntityMapper: NewsEntityMapper
) {

    private val pagingEntityMapper = PagingEntityMapper()

    fun map(from: Pair<NewsFeedEntity, List<NewsTable>>?): NewsFeed? {
        return from?.let {
            // Rows are mapped in list order and results are not filtered, so items keeps one slot
            // per row.
            val news = from.second.map { newsEntityMapper.map(it.entity) }
            val pagingEntity = from.first.pagingEntity
            NewsFeed().apply {
                this.news = NewsList().apply {
                    this.items = news
                    this.paging = pagingEntityMapper.map(pagingEntity)
                }
            }
        }
    }

    fun mapBack(id: String, from: NewsFeed?): Pair<NewsFeedEntity, List<NewsTable>>? {
        return from?.let {
            // Paging is read from the feed object's own paging property, not from news.
            val paging = pagingEntityMapper.mapBack(it.paging)
            // Items that map back to null are dropped before any row is built.
            val newsEntity = it.news.items.map { newsEntityMapper.mapBack(it) }.filterNotNull()
            // Ids come from NewsTable objects built from each entity, so the stored id list
            // follows whatever id NewsTable assigns for that entity.
            val newsEntityIds = newsEntity.map { entity -> NewsTable(entity = entity) }.map { it.id }
            val newsFeedEntity = NewsFeedEntity(id, paging, newsEntityIds)
            Pair(newsFeedEntity, newsEntity.map { NewsTable(entity = it) })
        }
    }
}
