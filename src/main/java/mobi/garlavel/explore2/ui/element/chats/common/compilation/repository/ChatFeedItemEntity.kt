/*
 * Ties one ChatEntity to a numeric cache id and a chat entity name string.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.messenger2.cache.entities.ChatEntity

@DontObfuscate
data class ChatFeedItemEntity(
    val chatEntityName: String,
    val cacheId: Long,
    val chat: ChatEntity
)
