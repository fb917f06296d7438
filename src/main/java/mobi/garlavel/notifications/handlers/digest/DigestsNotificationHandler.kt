/*
 * Turns a digest push payload, given as a string map, into NotificationParams on the DIGESTS
 * channel and hands it to the displayer. Nothing is shown when digests are disabled. Keys missing
 * from the map pass through as null fields.
 */
package mobi.garlavel.notifications.handlers.digest

import mobi.garlavel.digests.DigestsMainCriterion
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.displayers.NotificationDisplayer

class DigestsNotificationHandler(private val digestsMainCriterion: DigestsMainCriterion, private val notificationDisplayer: NotificationDisplayer) : IDigestsNotificationHandler {
    override fun handleDigestPush(data: Map<String, String>) {
        // When disabled, the push is dropped without any report.
        if (!digestsMainCriterion.isDigestsEnabled()) {
            return
        }
        val ticker = data["ticker"]
        val title = data["title"]
        val text = data["text"]
        val t = data["t"]
        val context = data["context"]
        val cause = data["cause"]
        // Positional arguments; the 0 and both nulls are fixed for every digest push.
        val notificationParams = NotificationParams(
            ticker,
            title,
            text,
            context,
            0,
            Channel.DIGESTS,
            null,
            t,
            cause,
            null
        )
        notificationDisplayer.showNotices(notificationParams)
    }
}
