/*
 * Decides which of the current user's messages show a status indicator and reports the affected
 * list positions so the caller can refresh those rows. The primary and secondary marks persist
 * between calls, so each collectUpdatedIndexes call first clears the flags it set last time, then
 * picks new ones.
 */
package chat.adapter

import androidx.collection.ArraySet

class ChatMessageStatusUpdater {
    private var primaryMessage: BaseChatMessage? = null
    private var secondaryMessage: BaseChatMessage? = null
    private var primaryIndex: Int? = null

    fun updateReadState(msg: BaseChatMessage) {
        // Sets the flag from the sender alone and does not touch the tracked primary and secondary
        // marks.
        msg.uiInfo.showStatus = msg.hasValidUser()
    }

    fun collectUpdatedIndexes(allMessages: List<BaseChatMessage>): ArraySet<Int> {
        val indexes = ArraySet<Int>()
        if (allMessages.isEmpty()) {
            // Returns before clearing, so the previous marks and their flags stay in place on an
            // empty list.
            return indexes
        }

        // hide the status on the previously marked messages
        secondaryMessage?.let {
            it.uiInfo.showStatus = false
            // indexOf matches with equals and gives -1 when the old message is no longer in the
            // list; that -1 still goes into the set.
            indexes.add(allMessages.indexOf(it))
        }
        primaryMessage?.let {
            it.uiInfo.showStatus = false
            indexes.add(allMessages.indexOf(it))
        }

        // reset state
        primaryMessage = null
        secondaryMessage = null
        primaryIndex = null

        // find the first valid message with status 1, then the first with status 0
        for ((index, message) in allMessages.withIndex()) {
            val isValidSender = message.hasValidUser()
            if (!isValidSender) {
                continue
            }

            if (message.status == 1) {
                message.uiInfo.showStatus = true
                indexes.add(index)

                primaryIndex = index
                primaryMessage = message
                break
            }
        }

        // This second scan starts again from index 0 and does not depend on where the first loop
        // stopped.
        for ((index, message) in allMessages.withIndex()) {
            val isValidSender = message.hasValidUser()
            if (!isValidSender) {
                continue
            }

            if (message.status == 0) {
                secondaryMessage = message
                // Reads as (primaryIndex?.let { it > index } ?: true) || primaryIndex == null.
                // With a primary at 5 and this message at 2 it shows; with a primary at 1 and this
                // at 3 it stays hidden, yet it is still stored and its index reported.
                message.uiInfo.showStatus = primaryIndex?.let { it > index } ?: true || primaryIndex == null
                indexes.add(index)
                break
            }
        }

        return indexes
    }
}
