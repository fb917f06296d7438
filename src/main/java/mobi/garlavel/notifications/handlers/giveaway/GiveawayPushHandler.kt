/*
 * Turns a raw push data map into notification parameters under a Channel.Other channel and hands
 * them straight to NotificationDisplayer, with no filtering or checks.
 */
package mobi.garlavel.notifications.handlers.giveaway

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayer

@Singleton
class GiveawayPushHandler @Inject constructor(private val fcmDataParser: FcmDataParser,
                                              private val notificationDisplayer: NotificationDisplayer) {

    fun handlePush(data: Map<String, String>) {
        // A fresh Channel.Other instance is built for every push.
        val params = fcmDataParser.parse(data, Channel.Other())
        notificationDisplayer.showNotices(params)
    }
}
