/*
 * Converts cached user-search results to and from a REST SearchUsersResponse. Paging goes through
 * PagingEntityMapper and each user's info goes through UserInfoMapper. The user id is kept on the
 * row, outside the info object, so each direction moves it by hand. The key names the search on
 * the way back and is also stored on every user row.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.SearchEntity
import mobi.garlavel.data.entity.SearchUserEntity
import mobi.garlavel.data.entity.SearchUsersFeed
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.data.entity_new.mapper.UserInfoMapper
import mobi.garlavel.rest.content.SearchUsersResponse

class SearchUsersMapper : MapperWithKey<SearchUsersFeed, SearchUsersResponse, String> {

    private val pagingEntityMapper = PagingEntityMapper()
    private val userInfoMapper = UserInfoMapper()

    override fun map(from: SearchUsersFeed?): SearchUsersResponse? {
        return from?.let {
            val paging = pagingEntityMapper.map(it.searchEntity.paging)
            // Users whose info maps to null are skipped instead of failing the whole feed.
            val users = it.users.mapNotNull { entity ->
                userInfoMapper.map(entity.userInfo)?.apply { id = entity.userId }
            }
            SearchUsersResponse().apply {
                this.users.paging = paging
                this.users.items = users
            }
        }
    }

    override fun mapBack(from: SearchUsersResponse?, key: String): SearchUsersFeed? {
        return from?.let { response ->
            val paging = pagingEntityMapper.mapBack(response.users.paging)
            // Paging must map back to non-null, otherwise the assertion throws.
            val searchEntity = SearchEntity(key, paging!!)
            val users: List<SearchUserEntity> = response.users.items.map {
                val userEntity = userInfoMapper.mapBack(it)
                val id = it.id
                // Every item must map back to a user entity; a single null result throws and
                // aborts the feed.
                SearchUserEntity(id, userEntity!!, key)
            }
            SearchUsersFeed(searchEntity, users)
        }
    }
}
