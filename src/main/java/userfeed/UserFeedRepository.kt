/*
 * Caches user feeds in Room and rebuilds them for reading. loadFeed reads the stored feed and
 * items synchronously and maps them into a UserFeedCopy. saveFeed maps a UserFeed to entities and
 * writes them on the IO scheduler without waiting. Both directions use the same two mappers, for
 * paging and for users.
 */
package userfeed

import app.feed.user.UserFeedCopy
import app.mapper.PagingMapper
import app.mapper.UserEntityMapper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedEntity
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedItemEntity
import mobi.garlavel.rest.content.UserFeed

/**
 * Репозиторий для фида пользователей.
 */
class UserFeedRepository(
    private val dao: UserFeedDao,
    private val pagingEntityMapper: PagingMapper,
    private val userEntityMapper: UserEntityMapper
) {

    /**
     * Convenience constructor that creates the default mappers.
     */
    constructor(dao: UserFeedDao) : this(dao, PagingMapper(), UserEntityMapper())

    fun loadFeed(persistentId: Long): UserFeed? {
        val (feed, feedItems) = dao.getFeedWithItems(persistentId)
        // Returns null unless both the feed row and its item list were found. An empty item list
        // still produces a feed with no users.
        return if (feed != null && feedItems != null) {
            UserFeedCopy().apply {
                users.items = feedItems.map {
                    userEntityMapper.toRest(it.user)
                }
                users.paging = pagingEntityMapper.toRest(feed.paging)
            }
        } else null
    }

    /**
     * Асинхронный запрос сохранение фида.
     */
    fun saveFeed(persistentId: Long, feed: UserFeed) {
        // Fire-and-forget: the method returns before the write finishes, so a loadFeed called
        // right afterwards may not see the new data.
        Completable.fromAction {
            val feedEntity = UserFeedEntity(
                cacheId = persistentId,
                paging = pagingEntityMapper.toEntity(feed.paging)!!
            )
            // Each user becomes one item row tagged with that user's id and the same cacheId as
            // the feed.
            val feedItems = feed.list.map {
                UserFeedItemEntity(
                    userEntityId = it.id,
                    cacheId = persistentId,
                    user = userEntityMapper.toEntity(it)!!
                )
            }
            dao.saveFeedWithItems(feedEntity, feedItems)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

}
