/*
 * Turns a push message's string map into notification parameters, with the channel defaulting to
 * Other.
 */
package push

import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel

interface PushParser {
    fun parse(data: Map<String, String>, channel: Channel = Channel.Other()): NotificationParams
}
