/*
 * Converts between cached chat-feed rows and the OpenChatsFeed model. Reads go synchronously
 * through ChatFeedCache, while writes build one header entity plus one item entity per chat, keyed
 * by its name and cacheId, and save them on an IO thread.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import androidx.annotation.VisibleForTesting
import app.chat.cache.ChatFeedCache
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.search.OpenChatsFeed

class ExploreTwoChatsRepository @VisibleForTesting internal constructor(
        private val dao: ChatFeedCache,
        private val pagingEntityMapper: PagingEntityMapper,
) {

    /**
     * Injection constructor, which supplies a fresh PagingEntityMapper.
     */
    @Inject
    constructor(
            dao: ChatFeedCache
    ) : this(
            dao,
            PagingEntityMapper()
    )

    fun fetchChats(cacheId: Long): OpenChatsFeed? {
        val cache = dao.getChatFeedWithItems(cacheId)
        val chatFeed = cache.first
        val chatFeedItems = cache.second
        // A missing header or item list yields null, never a partial feed.
        if (chatFeed == null || chatFeedItems == null) return null

        val feed = OpenChatsFeed()
        feed.channels.items = chatFeedItems.map { it.chat.toApiModel() }
        feed.channels.paging = pagingEntityMapper.map(chatFeed.paging)
        return feed
    }

    fun saveAsync(
            cacheId: Long,
            feed: OpenChatsFeed,
    ) {
        // The caller does not wait for this save, and feed.paging must map back to a non-null
        // value or the action throws.
        Completable.fromAction {
            dao.saveChatFeedWithItems(
                ChatFeedEntity(
                    cacheId,
                    pagingEntityMapper.mapBack(feed.paging)!!
                ),
                feed.list.map { ChatFeedItemEntity(it.name, cacheId, it.toEntity()) }
            )
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
