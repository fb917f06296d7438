/*
 * Turns a page of cached message rows into a ChatMessagesResponse: each entity becomes its API
 * model in list order, and the page cursors are read from the two ends of the list.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.getNextTimestamp
import mobi.garlavel.messenger2.cache.entities.getPreviousTimestamp
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.models.ChatMessagesResponse

/**
 *  Converts a list of [ChatMessageEntity] to a [ChatMessagesResponse]
 * */
internal object ChatMessagesDownMapper :
    (List<ChatMessageEntity>) -> ChatMessagesResponse {
    /**
     * The previous timestamp comes from the last entity and the next timestamp from the first, so
     * an empty list gives no messages and both cursors null.
     */
    override fun invoke(
        entities: List<ChatMessageEntity>
    ): ChatMessagesResponse =

        // Map entities to messages
        ChatMessagesResponse(
            entities.map(ChatMessageEntity::toApiModel),
            entities.lastOrNull()?.getPreviousTimestamp(),
            entities.firstOrNull()?.getNextTimestamp()
        )
}
