/*
 * Parses push data under a Channel.Other channel and passes the result to
 * NotificationDisplayerProxy rather than the plain displayer. No check here can skip a push before
 * it is handed on.
 */
package mobi.garlavel.notifications.handlers.inapp

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

@Singleton
class BoostMemeNotificationHandler @Inject constructor(
    private val fcmDataParser: FcmDataParser,
    private val notificationDisplayer: NotificationDisplayerProxy
) {
    fun handlePush(data: Map<String, String>) {
        val params = fcmDataParser.parse(data, Channel.Other())
        notificationDisplayer.showNotices(params)
    }
}
