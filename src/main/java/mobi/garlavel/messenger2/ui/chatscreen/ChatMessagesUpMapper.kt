package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.getNextTimestamp
import mobi.garlavel.messenger2.cache.entities.getPreviousTimestamp
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.models.ChatMessagesResponse

/**
 *  Converts a list of [ChatMessageEntity] to a [ChatMessagesResponse]
 * */
internal object ChatMessagesUpMapper :
    (List<ChatMessageEntity>) -> ChatMessagesResponse {
    /**
     * Same mapping as the down mapper: the last entity gives the previous bound, the first gives
     * the next, and both are null for an empty page.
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
