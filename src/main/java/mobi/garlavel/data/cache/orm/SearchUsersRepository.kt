/*
 * Binds the generic ORM repository to search-user feeds: SearchUsersMapper converts between cached
 * SearchUsersFeed entities and SearchUsersResponse, and SearchDao does the reads and writes.
 */
package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.data.entity.SearchUsersFeed
import mobi.garlavel.domain.mappers.SearchUsersMapper
import mobi.garlavel.orm.dao.SearchDao
import mobi.garlavel.rest.content.SearchUsersResponse

class SearchUsersRepository @Inject constructor(
    private val searchDao: SearchDao
) : SimpleOrmRepository<SearchUsersFeed, SearchUsersResponse>(
    mapper = SearchUsersMapper(),
    insertAction = searchDao::insertSearchUserFeedEntity,
    fetchAction = searchDao::fetchSearchUsersFeedEntity
)
