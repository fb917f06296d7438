/*
 * Converts domain ChatMessage objects into the item types shown by the chat screen adapter.
 * convertToAdapterMessage picks one item type per message, based on service status, ownership,
 * link presence and file or text kind. convertToAdapterMessagesList applies it to a whole list;
 * when link processing is on, each message whose text contains links is first split by
 * ChatMessagesSplitter, and every part is converted on its own. Splitting briefly overwrites the
 * passed-in message's text, so any other reader of that object sees a partial text while
 * conversion runs.
 */
package mobi.garlavel.messenger2.ui

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.isFileMessage
import mobi.garlavel.messenger2.models.isOwn
import mobi.garlavel.messenger2.models.isServiceMessage
import mobi.garlavel.messenger2.models.isTextMessage
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.BaseChatAdapterMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherFileMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherGarlaVelLinkMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherTextMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnFileMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnGarlaVelLinkMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnTextMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatServiceMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.UIInfo

@FragmentScope
class ChatMessageToAdapterConverter @Inject constructor(
    private val chatMessagesSplitter: ChatMessagesSplitter
) {
    // Splits the message text into parts, converting each part as a separate message (in reverse order)
    private fun splitIntoAdapterMessages(msg: ChatMessage): List<BaseChatAdapterMessage> {
        // Kept so the loop can put it back; without the restore, the caller's message would be
        // left holding only the last split part.
        val originalText = msg.text
        return mutableListOf<BaseChatAdapterMessage>().apply {
            // Each part is written into msg.text in turn; the original text is restored afterwards.
            // Every resulting item shares msg.id.
            chatMessagesSplitter.processMessage(msg.text ?: "")
                .forEach { deconstructedMessage ->
                    msg.text = deconstructedMessage
                    // Each part goes through full conversion with link detection on, so the type
                    // can differ per part: a part holding a link becomes a link item, while the
                    // others become text or file items.
                    add(convertToAdapterMessage(msg))
                }
            msg.text = originalText
        }.reversed()
    }

    fun convertToAdapterMessage(msg: ChatMessage, ignoreGarlaVelLinks: Boolean = false): BaseChatAdapterMessage {
        // Null text is treated as empty, so a message without text never counts as having a link.
        // Passing ignoreGarlaVelLinks forces this to false.
        val messageHasGarlaVelLink =
            !ignoreGarlaVelLinks && chatMessagesSplitter.hasGarlaVelLinks(msg.text ?: "")

        // Branch order matters. Service messages win first, and the link check comes before the
        // file and text checks, so an own file message whose text has a link becomes
        // ChatOwnGarlaVelLinkMessage. The else branch also receives own messages that match none
        // of the own branches.
        return when {
            msg.isServiceMessage() -> ChatServiceMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                msg.inviter?.toEntity(),
                msg.type,
                msg.serviceMessageChanges
            )
            msg.isOwn() && messageHasGarlaVelLink -> ChatOwnGarlaVelLinkMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                chatMessagesSplitter.getContentId(msg.text ?: "")

            )
            // A null payload yields null uri, width and height, and null mediaFiles becomes an
            // empty list.
            msg.isOwn() && msg.isFileMessage() -> ChatOwnFileMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                msg.id,
                msg.payload?.localUri,
                msg.payload?.localWidth,
                msg.payload?.localHeight,
                msg.mediaFiles ?: emptyList()
            )
            msg.isOwn() && msg.isTextMessage() -> ChatOwnTextMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                msg.text ?: ""
            )
            !msg.isOwn() && messageHasGarlaVelLink -> ChatOtherGarlaVelLinkMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                chatMessagesSplitter.getContentId(msg.text ?: "")
            )
            !msg.isOwn() && msg.isFileMessage() -> ChatOtherFileMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                msg.mediaFiles ?: emptyList()
            )
            else -> ChatOtherTextMessage(
                msg.id,
                msg.status,
                msg.timestamp,
                msg.author.toEntity(),
                UIInfo(),
                msg.text ?: ""
            )
        }
    }

    fun convertToAdapterMessagesList(
        inputList: List<ChatMessage>,
        processGarlaVelLinkMessage: Boolean
    ): List<BaseChatAdapterMessage> {
        if (!processGarlaVelLinkMessage) {
            // Output has exactly one item per input message, in the same order. Links are ignored,
            // so messages containing them fall through to the file or text branches.
            return inputList.map { convertToAdapterMessage(it, true) }
        }
        return mutableListOf<BaseChatAdapterMessage>().apply {
            inputList.forEach { chatMsg ->
                val targetMessageText = chatMsg.text ?: ""

                // Here the output can be longer than the input. A message whose text splits into
                // three parts adds three items that all share its id, in the reverse of the
                // splitter's order.
                if (chatMessagesSplitter.hasGarlaVelLinks(targetMessageText)) {
                    addAll(splitIntoAdapterMessages(chatMsg))
                } else {
                    add(convertToAdapterMessage(chatMsg))
                }
            }
        }
    }
}
