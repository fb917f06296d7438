/*
 * Splits a text message into the pieces returned by MessageParser, each a clone of the original.
 * Each clone's local id and creation time are shifted by its index, so the pieces stay distinct
 * and in order. A null input gives an empty list, and a message without a text body is returned
 * alone.
 */
package mobi.garlavel.messenger.mapper

import javax.inject.Inject

import mobi.garlavel.messenger.repository.messages.MessageParser
import mobi.garlavel.messenger.repository.models.MessageModel
import mobi.garlavel.messenger.util.MessagesUtils

class UserMessageModelSplitter @Inject constructor(
        private val messageParser: MessageParser
) {
    fun splitIfNeeded(messageModel: MessageModel?): List<MessageModel> {
        if (messageModel == null) {
            return emptyList()
        }
        if (messageModel.mUserMessage == null) {
            return listOf(messageModel)
        }
        return messageParser.parseTextMessage(messageModel.mUserMessage!!.mMessage)
                .mapIndexed { index, otherMessageContent ->
                    MessagesUtils.clone(messageModel).apply {
                        // For example, local id 100 and three pieces give local ids 100, 101 and
                        // 102, and creation times rise by one the same way.
                        mLocalId += index
                        mCreatedAt += index
                        mUserMessage!!.mMessage = otherMessageContent
                        // The text body's message id is kept equal to the new local id of its
                        // piece.
                        mUserMessage!!.mMessageId = mLocalId
                    }
                }
    }
}
