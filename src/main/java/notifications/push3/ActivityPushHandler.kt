/*
 * Turns each incoming push data map into notification parameters for an Activity channel and hands
 * them to the dispatcher's displayWithFallback.
 */
package notifications.push3

import app.notifications.dispatch.NotificationDispatcher
import config.callback.DataListener
import mobi.garlavel.notifications.channels.Channel
import push.PushParser

class ActivityPushHandler(
    private val notificationDisplayer: NotificationDispatcher,
    private val dataParser: PushParser
) : DataListener {

    override fun onData(data: Map<String, String>) {
        // A new channel instance is created for each message.
        val channel = Channel.Activity()
        val notificationParams = dataParser.parse(data, channel)
        notificationDisplayer.displayWithFallback(notificationParams)
    }
}
