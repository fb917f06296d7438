/*
 * Decides whether a date separator goes above a message: always for the first one, otherwise by
 * DateFormats.isAtLeastHalfHourApart on the two timestamps.
 */
package chat.adapter

import app.util6.DateFormats

class MessageDateSeparatorChecker {

    fun needsDateSeparator(currMsg: BaseChatMessage, previousMsg: BaseChatMessage?): Boolean {
        return if (previousMsg == null) {
            true
        } else {
            DateFormats.isAtLeastHalfHourApart(currMsg.timestamp, previousMsg.timestamp)
        }
    }
}
