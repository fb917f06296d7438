/*
 * Converts between the network UserFeed and the Room cache entities. saveAsync maps a feed into
 * one header entity plus one item entity per user and writes them on the IO scheduler. fetchUsers
 * reads them back synchronously and rebuilds an ExploreTwoUserFeed, or returns null when no header
 * is cached for the id.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.repository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.explore2.ui.element.user.ExploreTwoUserFeed
import mobi.garlavel.rest.content.UserFeed

class ExploreTwoUsersRepository(
    private val dao: ExploreTwoUsersCacheDao,
    private val pagingEntityMapper: PagingEntityMapper,
    private val userEntityMapper: UserEntityMapper
) {

    /**
     * Injection entry point that creates fresh mappers. The primary constructor lets other mappers
     * be passed in.
     */
    @Inject
    constructor(dao: ExploreTwoUsersCacheDao) : this(dao, PagingEntityMapper(), UserEntityMapper())

    private fun saveFeed(persistentId: Long, feed: UserFeed) {
        // A null paging or user mapping throws here, before insertFeed is reached, so nothing is
        // written.
        val entityPaging = pagingEntityMapper.mapBack(feed.paging)!!
        val feedEntity = UserFeedEntity(
            cacheId = persistentId,
            paging = entityPaging
        )
        val feedItems = feed.list.map {
            UserFeedItemEntity(
                userEntityId = it.id,
                cacheId = persistentId,
                user = userEntityMapper.mapBack(it)!!
            )
        }
        dao.insertFeed(feedEntity, feedItems)
    }

    fun fetchUsers(persistentId: Long): UserFeed? {
        val (feedEntity, feedItemsEntity) = dao.fetchFeed(persistentId)
        // A header whose item query returns an empty list still produces a feed, with no users.
        if (feedEntity != null && feedItemsEntity != null) {
            return ExploreTwoUserFeed().also { feed ->
                feed.users.items = feedItemsEntity.map { userEntityMapper.map(it.user) }
                feed.users.paging = pagingEntityMapper.map(feedEntity.paging)
            }
        }
        return null
    }

    fun saveAsync(persistentId: Long, feed: UserFeed) {
        // The write runs off the calling thread and nothing waits for it. A fetchUsers issued
        // right after may not see it yet.
        Completable
            .fromAction { saveFeed(persistentId, feed) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

}
