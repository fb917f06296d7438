/*
 * Decides which of the user's own messages show a delivery status: the first sent one and the
 * first pending one in list order. updatePositions clears the flag on the messages tracked last
 * time, scans again and returns every position that needs a redraw. State carries over between
 * calls in sentMessage, pendingMessage and sentPosition.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import androidx.collection.ArraySet

class ChatMessagesStatusUpdater {

    private var sentMessage: BaseChatAdapterMessage? = null
    private var pendingMessage: BaseChatAdapterMessage? = null
    private var sentPosition: Int? = null

    /**
     * Shows the status of the given message only if it is the user's own
     */
    fun setLastMessageUISettings(message: BaseChatAdapterMessage) {
        message.uiInfo.showStatus = message.isMine
    }

    /**
     * Update last sent and last pending message UI.
     * Return the positions of these messages to be updated.
     */
    fun updatePositions(allMessages: List<BaseChatAdapterMessage>): ArraySet<Int> {
        val positionsSet = ArraySet<Int>()
        // An empty list returns no positions and keeps the previously tracked messages untouched.
        if (allMessages.isEmpty()) {
            return positionsSet
        }

        pendingMessage?.let { message ->
            message.uiInfo.showStatus = false
            // indexOf gives -1 if the old message is no longer in the list, and that value still
            // goes into the set.
            positionsSet.add(allMessages.indexOf(message))
        }
        sentMessage?.let { message ->
            message.uiInfo.showStatus = false
            positionsSet.add(allMessages.indexOf(message))
        }
        // Tracking is reset before rescanning so messages that changed status are not kept.
        sentMessage = null
        pendingMessage = null
        sentPosition = null

        val messagesCount = allMessages.size
        for (i in 0 until messagesCount) {
            val message = allMessages[i]
            // status 1: sent
            if (message.isMine && message.status == 1) {
                message.uiInfo.showStatus = true
                positionsSet.add(i)
                sentPosition = i
                sentMessage = message
                break
            }
        }

        for (i in 0 until messagesCount) {
            val message = allMessages[i]
            // status 0: pending
            if (message.isMine && message.status == 0) {
                pendingMessage = message
                // A pending message shows its status only if no sent message was found or the sent
                // one comes later in the list. With sent at 3, a pending message at 1 shows its
                // status, while one at 5 does not.
                message.uiInfo.showStatus = sentPosition?.let { it > i } ?: true
                positionsSet.add(i)
                break
            }
        }

        return positionsSet
    }
}
