/*
 * Turns messenger ChatMessage models into chat adapter items. mapMessage picks exactly one item
 * type per message by testing conditions in a fixed order. mapMessages either maps one-to-one or,
 * with link processing on, expands each message whose text holds a link into several items through
 * splitMessage. splitMessage feeds each text segment back through mapMessage. LinkParser decides
 * whether text has a link, resolves it to a content id and cuts text into segments.
 */
package app.messages

import chat.adapter.BaseChatMessage
import chat.adapter.ChatMessageUiInfo
import chat.adapter.ChatOtherFileMessage
import chat.adapter.ChatOtherLinkMessage
import chat.adapter.ChatOtherTextMessage
import chat.adapter.ChatOwnFileMessage
import chat.adapter.ChatOwnLinkMessage
import chat.adapter.ChatOwnTextMessage
import chat.adapter.ChatServiceMessage
import app.chat2.LinkParser
import chat.mapping.toChatUserEntity
import app.chat.util2.isEventMessage
import app.chat.util2.isOwnMessage
import app.chat.util2.isServiceMessage
import app.chat.util2.isTextMessage
import mobi.garlavel.messenger2.models.ChatMessage

class ChatMessageMapper(private val chatMessagesSplitter: LinkParser) {
    fun mapMessage(
        msg: ChatMessage,
        ignoreGarlaVelLinks: Boolean = false,
    ): BaseChatMessage {
        // A null text is checked as an empty string. With ignoreGarlaVelLinks true, no link variant
        // is ever produced.
        val processGarlaVelLinkMessage = !ignoreGarlaVelLinks && chatMessagesSplitter.containsLink(msg.text ?: "")
        // Branch order decides the type. Service messages win even when they contain a link, and
        // the link check comes before the event and text checks, so an own event message with a
        // link becomes ChatOwnLinkMessage. An own message that is neither event nor text falls
        // through to ChatOtherTextMessage.
        return when {
            msg.isServiceMessage -> ChatServiceMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                inviter = msg.inviter?.toChatUserEntity(),
                type = msg.type,
                changes = msg.serviceMessageChanges
            )

            // contentId is resolved from the same text that containsLink just matched.
            msg.isOwnMessage && processGarlaVelLinkMessage -> ChatOwnLinkMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                contentId = chatMessagesSplitter.resolveLink(msg.text ?: "")
            )

            // realFileMessageId repeats msg.id. The local uri and size are null when payload is
            // null, and a null mediaFiles becomes an empty list.
            msg.isOwnMessage && msg.isEventMessage -> ChatOwnFileMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(), uiInfo = ChatMessageUiInfo(),
                //FileMessage fields
                realFileMessageId = msg.id,
                localUri = msg.payload?.localUri,
                localWidth = msg.payload?.localWidth,
                localHeight = msg.payload?.localHeight,
                files = msg.mediaFiles ?: emptyList()
            )

            msg.isOwnMessage && msg.isTextMessage -> ChatOwnTextMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                text = msg.text ?: ""
            )

            !msg.isOwnMessage && processGarlaVelLinkMessage -> ChatOtherLinkMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                contentId = chatMessagesSplitter.resolveLink(msg.text ?: "")
            )

            // Unlike the own-file branch, no local payload fields are carried over here.
            !msg.isOwnMessage && msg.isEventMessage -> ChatOtherFileMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                files = msg.mediaFiles ?: emptyList()
            )

            else -> ChatOtherTextMessage(
                id = msg.id,
                status = msg.status,
                timestamp = msg.timestamp,
                userEntity = msg.author.toChatUserEntity(),
                uiInfo = ChatMessageUiInfo(),
                text = msg.text ?: ""
            )
        }
    }

    /**
     * @param processGarlaVelLinkMessage
     * false - do not split a message with garlaVel link to several messages, just map it as a basic message
     * true - split a message with garlaVel link into several messages
     */
    fun mapMessages(inputList: List<ChatMessage>, processGarlaVelLinkMessage: Boolean): List<BaseChatMessage> {
        // mapMessage runs with ignoreGarlaVelLinks = true here, so a message with a
        // link becomes one basic message, not several.
        if (!processGarlaVelLinkMessage) {
            return inputList.map {
                mapMessage(
                    msg = it,
                    ignoreGarlaVelLinks = true
                )
            }
        }

        // Folding into one mutable list keeps the input order, and the segments of a split message
        // land next to each other in place of that message.
        return inputList.fold(mutableListOf()) { acc, msg ->
            if (processGarlaVelLinkMessage && chatMessagesSplitter.containsLink(msg.text ?: "")) {
                // Each segment goes back through mapMessage with links allowed, so a segment
                // holding a link becomes a link item and the rest are typed as usual.
                acc.addAll(splitMessage(msg))
            } else {
                acc.add(
                    mapMessage(
                        msg = msg
                    )
                )
            }

            acc
        }
    }

    /**
     * Returns an empty list when splitIntoSegments yields no segments, so such a message produces
     * no item.
     */
    private fun splitMessage(msg: ChatMessage): List<BaseChatMessage> {
        // Saved before the loop overwrites msg.text, so it can be put back at the end.
        val originalText = msg.text
        return chatMessagesSplitter.splitIntoSegments(msg.text ?: "").map {
            // This sets text on the caller's ChatMessage per segment; the original text is
            // restored after splitting. All segments share msg.id, status and timestamp; three segments
            // give three messages with the same id.
            msg.text = it

            // toList makes every segment get mapped before also restores the text.
            mapMessage(
                msg = msg
            )
        }.toList().also { msg.text = originalText }
    }
}
