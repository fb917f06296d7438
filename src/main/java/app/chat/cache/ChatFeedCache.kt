/*
 * Caches a chat feed and its items under a numeric cache id, with default methods that read or
 * write both in one call.
 */
package app.chat.cache

import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity

interface ChatFeedCache {

    fun getChatFeed(cacheId: Long): ChatFeedEntity?

    fun getChatFeedItems(cacheId: Long): List<ChatFeedItemEntity>?

    fun getChatFeedWithItems(cacheId: Long): Pair<ChatFeedEntity?, List<ChatFeedItemEntity>?> {
        // The feed and items are fetched by separate calls, so either half of the pair can be null
        // on its own.
        return getChatFeed(cacheId) to getChatFeedItems(cacheId)
    }

    fun saveChatFeed(chatFeedEntity: ChatFeedEntity)

    fun saveChatFeedItems(chatFeedItemEntity: List<ChatFeedItemEntity>)

    fun saveChatFeedWithItems(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: List<ChatFeedItemEntity>) {
        // Saves the feed before its items; if the first call throws, the items are not saved.
        saveChatFeed(chatFeedEntity)
        saveChatFeedItems(chatFeedItemEntity)
    }
}
