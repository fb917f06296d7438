/*
 * Shows a notification for each incoming push data map, but only while geo is enabled. The map is
 * parsed under the Other channel and passed to the dispatcher's fallback display.
 */
package notification.location

import app.notifications.dispatch.NotificationDispatcher
import config.callback.DataListener
import geo.GeoCriterion
import mobi.garlavel.notifications.channels.Channel
import push.PushParser

class LocationPushHandler constructor(
    private val geoCriterion: GeoCriterion,
    private val notificationDisplayer: NotificationDispatcher,
    private val dataParser: PushParser
) :
    DataListener {

    override fun onData(data: Map<String, String>) {
        if (!geoCriterion.isGeoEnabled) return
        val model = dataParser.parse(data, Channel.Other())
        notificationDisplayer.displayWithFallback(model)
    }
}
