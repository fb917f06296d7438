/*
 * Caches open-chat feeds in a local store under a cache id, converting between the domain feed and
 * entity rows. saveFeed writes in the background on the RxJava io scheduler and returns at once,
 * and loadFeed reads synchronously on the caller's thread. PagingEntityMapper converts the paging
 * in both directions, so a saved feed loads back with its paging.
 */
package app.chat.cache

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import chat.mapping.toChat
import chat.mapping.toChatEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity
import mobi.garlavel.messenger2.search.OpenChatsFeed

class ChatFeedCache2(
    private val dao: ChatFeedCache,
    private val pagingEntityMapper: PagingEntityMapper
) {

    /**
     * Lets callers supply only the store; a new PagingEntityMapper is created for them.
     */
    constructor(dao: ChatFeedCache) : this(
        dao = dao,
        pagingEntityMapper = PagingEntityMapper()
    )

    private fun writeFeedToDb(activityId: Long, openChatsFeed: OpenChatsFeed) {
        // If the mapper returns null here, the thrown exception reaches the empty error handler in
        // saveFeed, and nothing is written.
        val pagingFeedEntity = pagingEntityMapper.mapBack(openChatsFeed.paging)!!

        val feedEntity = ChatFeedEntity(cacheId = activityId, paging = pagingFeedEntity)

        // Each chat becomes one item row tagged with the same cache id as the feed row, which ties
        // the items to the feed.
        val items = openChatsFeed.list.map {
            ChatFeedItemEntity(
                chatEntityName = it.name,
                cacheId = activityId,
                chat = it.toChatEntity()
            )
        }

        // The feed row and all its item rows are handed over in a single call.
        dao.saveChatFeedWithItems(
            chatFeedEntity = feedEntity,
            chatFeedItemEntity = items
        )
    }

    fun loadFeed(cacheId: Long): OpenChatsFeed? {
        // A cached feed counts only when both the feed row and its items are present
        return dao.getChatFeedWithItems(cacheId)
            .takeIf { (feed, chats) -> feed != null && chats != null }
            ?.let { (feed, chats) ->
                OpenChatsFeed().also {
                    // Only the channels section of the new feed is filled from the cache.
                    it.channels.apply {
                        items = chats!!.map {
                            it.chat.toChat()
                        }
                        paging = pagingEntityMapper.map(feed!!.paging)
                    }
                }
            }
    }

    fun saveFeed(cacheId: Long, feed: OpenChatsFeed) {
        // Nothing waits for this write, and the empty error handler discards any failure, so a
        // failed save is not reported.
        Completable.fromAction { writeFeedToDb(cacheId, feed) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
