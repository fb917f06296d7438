/*
 * Shows a notification for an incoming push only while geo features are enabled. It parses the
 * data under Channel.Other and passes the result to the displayer proxy, and when geo features are
 * disabled the push is dropped with no output at all.
 */
package mobi.garlavel.notifications.handlers.map

import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

class MapAnnounceNotificationHandler(private val geoCriterion: GeoCriterion,
                                     private val notificationDisplayer: NotificationDisplayerProxy,
                                     private val fcmDataParser: FcmDataParser) : IMapAnnounceNotificationHandler {
    override fun handlePush(data: Map<String, String>) {
        if (!geoCriterion.isGeoFeaturesEnabled()) return
        val notificationParams = fcmDataParser.parse(data, Channel.Other())
        notificationDisplayer.showNotices(notificationParams)
    }
}
