/*
 * Builds a REST news feed from a feed entity plus its news rows, and splits a REST feed back into
 * those two parts.
 */
package app.convert

import app.mapper.PagingMapper
import app.news.NewsTable
import paging.entity.NewsFeedEntity
import mobi.garlavel.rest.content.NewsFeed
import mobi.garlavel.rest.content.NewsList

class NewsFeedMapper(
    newsEntityMapper: NewsMapper
) {
    private val newsMapper: NewsMapper = newsEntityMapper
    private val pagingMapper = PagingMapper()

    fun toNewsFeed(from: Pair<NewsFeedEntity, List<NewsTable>>?): NewsFeed? {
        if (from == null) return null
        val list = NewsList().apply {
            // The list order follows the rows in the pair, not itemsIds, and map keeps any null
            // result as a null item.
            items = from.second.map { newsMapper.convert(it.entity) }
            paging = pagingMapper.toRest(from.first.pagingEntity)
        }
        return NewsFeed().apply {
            news = list
        }
    }

    /**
     * News that NewsMapper cannot reverse is dropped, so itemsIds lists only the rows that are
     * returned, in the same order. For example, three items with one unmappable give two rows and
     * two ids.
     */
    fun toNewsPage(id: String, from: NewsFeed?): Pair<NewsFeedEntity, List<NewsTable>>? {
        if (from == null) return null

        val paging = pagingMapper.toEntity(from.paging)
        val news = from.news.items.mapNotNull { newsMapper.reverse(it) }.map { NewsTable(entity = it) }
        val ids = news.map { it.id }

        return NewsFeedEntity(
            id = id,
            pagingEntity = paging,
            itemsIds = ids
        ) to news
    }
}
