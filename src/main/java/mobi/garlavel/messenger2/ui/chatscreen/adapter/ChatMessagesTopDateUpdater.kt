/*
 * Decides whether a chat message gets a date header above it by comparing its timestamp with the
 * preceding message's.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.util.DateUtils

class ChatMessagesTopDateUpdater {

    fun showTopDate(currMsg: BaseChatAdapterMessage, previousMsg: BaseChatAdapterMessage?) =
        if (previousMsg == null) {
            true
        } else {
            DateUtils.hasTimeDiffMoreThanHalfHour(currMsg.timestamp, previousMsg.timestamp)
        }
}
